/*
 * Seeds three orders, opens GoodsOrderMsgListActivity through Robolectric's full create, start and
 * resume setup, and prints each row's text. It asserts nothing beyond the rows arriving.
 */
package com.evratix.thinksnsplus

import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListActivity
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The start: opens the launcher screen against the stand-in server seeded with a few orders, and prints its rows.
 */
class LauncherStart : AppTest() {
    @Test
    fun start() {
        seed(1, expresses = 1)
        seed(2, option = "红色 L")
        seed(3)
        val list = listOf(Robolectric.setupActivity(GoodsOrderMsgListActivity::class.java))
        // Fails with "timed out" if the list does not reach three rows within ten seconds.
        waitFor { list.adapter.count == 3 }
        (0 until list.adapter.count).forEach { println(rowText(list.adapter.getView(it, null, list))) }
    }
}
