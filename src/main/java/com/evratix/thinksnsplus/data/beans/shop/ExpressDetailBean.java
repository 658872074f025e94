/*
 * A list item that carries only the id inherited from BaseListBean.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import com.evratix.baseproject.base.BaseListBean;

public class ExpressDetailBean extends BaseListBean {
}
