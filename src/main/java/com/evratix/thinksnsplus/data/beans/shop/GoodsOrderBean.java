/*
 * One shop order as the order-list endpoint returns it. The inherited id is also the cursor for
 * the next page.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class GoodsOrderBean extends BaseListBean {
    public UserInfoBean user;
    public CommodityInfoBean commodity;
    public String commodity_option;
    public int quantity;
    /**
     * In cents.
     */
    public long total_amount;
    public long total_score;
    public int expresses_count;
    /**
     * 0 until the buyer comments.
     */
    public long comment_id;
    public String receipt_at;
    public String created_at;
}
