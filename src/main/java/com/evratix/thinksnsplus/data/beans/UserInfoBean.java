/*
 * The user attached to an order, as GoodsOrderBean carries it.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    public Long id;
    public String name;
    public String avatar;
}
