/* Stand-in for the swipe-layout library com.daimajia.swipe, which no registry serves: written from the app's calls. */
package com.daimajia.swipe.util;

public class Attributes {
    /** Single keeps at most one row open; Multiple lets several stay open. */
    public enum Mode {
        Single, Multiple
    }
}
