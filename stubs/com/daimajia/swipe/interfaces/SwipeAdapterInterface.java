/* Stand-in for the swipe-layout library com.daimajia.swipe, which no registry serves: written from the app's calls. */
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
