/*
 * One express record, as the server returns it by id.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

public class ExpressInfoBean implements Serializable {
    public Long id;
}
