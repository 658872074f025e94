/*
 * Holds the listener that a row's left and right swipe buttons report positions to.
 */
package com.evratix.thinksnsplus.modules.home.message

class MessageAdapterV2 {
    /**
     * A row's swipe buttons.
     */
    interface OnSwipeItemClickListener {
        fun onLeftClick(position: Int)

        fun onRightClick(position: Int)
    }
}
