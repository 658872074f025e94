/*
 * Checks GoodsOrderMsgListAdapter in send-state mode against four seeded orders. It checks the
 * labels each row shows for its send state and comment button, and which taps on the comment
 * button reach the listener. Rows come straight from getView on a plain activity, with no list
 * view involved.
 */
package com.evratix.thinksnsplus.modules

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evratix.thinksnsplus.AppTest
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class GoodsOrderMsgListAdapterTest : AppTest() {
    @Test
    fun sendStateModeShowsTheStateAndCommentButtonAndPassesTheirTaps() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Order 1 has no express, order 2 has one, order 3 also has comment_id 9, and order 4
        // instead has receipt_at set.
        val orders = listOf(seed(1), seed(2, expresses = 1), seed(3, expresses = 1).apply { comment_id = 9 },
                seed(4, expresses = 1).apply { receipt_at = "2020-03-04 05:06:07" })
        val taps = mutableListOf<String>()
        val adapter = GoodsOrderMsgListAdapter(activity, orders).apply {
            setSendStateMode(true)
            setCommentBtClickListener(object : GoodsOrderMsgListAdapter.OnCommentBtClickLisener {
                override fun onCommentBtClick(position: Int) {
                    taps += "click $position"
                }

                override fun onCommentBtLongClick(position: Int) {
                    taps += "long $position"
                }
            })
        }
        val rows = orders.indices.map { adapter.getView(it, null, FrameLayout(activity)) }
        // A hidden view reads as "-", so a row without a comment button ends in a lone dash.
        fun shown(row: View, id: Int) = row.requireViewById<TextView>(id).run { if (visibility == View.VISIBLE) "$text" else "-" }
        // Only the order without an express shows its send state alone. The other three share one
        // send-state label, and their comment label depends on comment_id and receipt_at.
        assertEquals(listOf("待发货 -", "查看物流 确认收货", "查看物流 已评价", "查看物流 评价"),
                rows.map { shown(it, R.id.tv_send_state) + " " + shown(it, R.id.tv_comment) })
        for (row in rows.drop(1)) {
            // Rows 1 to 3 each get a click and a long click. Only rows 1 and 3 pass the click on
            // and only row 3 the long click, while the commented row 2 passes neither.
            row.requireViewById<View>(R.id.tv_comment).run { performClick(); performLongClick() }
        }
        assertEquals(listOf("click 1", "click 3", "long 3"), taps)
    }
}
