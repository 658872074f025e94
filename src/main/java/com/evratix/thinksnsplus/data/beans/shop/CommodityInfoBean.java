/*
 * Goods as listed in an order, where each photo wraps an image holding its url. Rows from the
 * local store set only mall_order_id.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;
import java.util.List;

public class CommodityInfoBean implements Serializable {
    public Long id;
    public String title;
    public List<PhotoBean> photos;
    public Long mall_order_id;

    public static class PhotoBean implements Serializable {
        public ImageBean image;
    }

    public static class ImageBean implements Serializable {
        public String url;
    }
}
