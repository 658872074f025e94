/* Stand-in for the swipe-layout library com.daimajia.swipe, which no registry serves: written from the app's calls. */
package com.daimajia.swipe.implments;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

/** The manager for an adapter that binds its own rows, calling bind(view, position) for each. */
public class SwipeItemRecyclerMangerImpl extends SwipeItemMangerImpl {
    public SwipeItemRecyclerMangerImpl(SwipeAdapterInterface swipeAdapterInterface) {
        super(swipeAdapterInterface);
    }
}
