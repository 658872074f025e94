/*
 * Holds the id that TSListFragment reads from the last row when it asks for more.
 */
package com.evratix.baseproject.base;

import java.io.Serializable;

/**
 * An item of a TSListFragment: the next page is asked for after the last item's id.
 */
public class BaseListBean implements Serializable {
    public Long id;
}
