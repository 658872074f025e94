/*
 * A dynamic as the local store returns it. commodity is null unless the row holds an order id.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.shop.CommodityInfoBean;

import java.io.Serializable;

/**
 * A dynamic; its id is positive once the server has published it.
 */
public class DynamicDetailBean implements Serializable {
    public Long id;
    /**
     * The goods it comments on, with the order they were bought in.
     */
    public CommodityInfoBean commodity;
}
