/*
 * Drives the goods-order message list under Robolectric against the test server and checks its row
 * text, paging, empty image, swipe deletion, the screens that row taps start, order updates sent
 * over EventBus, loading and deleting per user type, receipt confirmation and the comment checks.
 * open() stores the list and fragment that row(), ids() and presenterFor() read, so it must run
 * first in each test. presenterFor() builds a second presenter through the screen's Dagger
 * component, with a view that forwards to the shown fragment, so its results are checked in
 * fragment.listDatas.
 */
package com.evratix.thinksnsplus.modules

import android.view.View
import android.widget.ListView
import com.daimajia.swipe.SwipeLayout
import com.evratix.thinksnsplus.AppTest
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.shop.CommodityInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.DaggerGoodsOrderMsgListPresenterComponent
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListContract
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenterModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus

class GoodsOrderMsgListTest : AppTest() {
    private lateinit var list: ListView
    private lateinit var fragment: GoodsOrderMsgListFragment

    /**
     * Waits until the adapter holds exactly rows items, so the first page's response is applied
     * before the test reads the list.
     */
    private fun open(rows: Int) {
        val activity = Robolectric.setupActivity(GoodsOrderMsgListActivity::class.java)
        fragment = activity.fragmentManager.fragments[0] as GoodsOrderMsgListFragment
        list = listOf(activity)
        waitFor { list.adapter.count == rows }
    }

    /**
     * A null convertView makes the adapter inflate and bind a new row on each call, so a test that
     * clicks one row several times keeps the view it got back.
     */
    private fun row(position: Int) = list.adapter.getView(position, null, list)

    private fun ids() = fragment.listDatas.map { it.id }

    /**
     * Checks only the latest toast, so an earlier toast with the same text already satisfies it.
     */
    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** A presenter of this screen's component for another user type, whose view is this screen's fragment. */
    private fun presenterFor(type: String, onComment: (GoodsOrderBean) -> Unit = {}): GoodsOrderMsgListPresenter {
        // Every call but these two goes to the shown fragment, so this presenter's list changes
        // appear in fragment.listDatas.
        val view = object : GoodsOrderMsgListContract.View by fragment {
            override fun getUserType() = type
            override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) = onComment(goodsOrderBean)
        }
        // The fresh fragment is only an injection target; the presenter taken from it is bound to
        // view, not to this host.
        val host = GoodsOrderMsgListFragment()
        DaggerGoodsOrderMsgListPresenterComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsOrderMsgListPresenterModule(GoodsOrderMsgListPresenterModule(view)).build().inject(host)
        return host.mGoodsOrderMsgListPresenter
    }

    @Test
    fun opensWithTheShopkeepersOrdersAndLoadsTheNextPageAtTheEnd() {
        // Opening the screen must send the counts request, which sets this type's count to 0 on
        // the server.
        server.unreadCounts["mall_selling_commodity"] = 3
        (1L..20).forEach { seed(it) }
        // 21 orders with pages of 15 put orders 21 down to 7 on the first page, newest first.
        seed(21, expresses = 2, option = "L").total_score = 30
        open(15)
        assertEquals(0, server.unreadCounts["mall_selling_commodity"])
        assertEquals("03-04 05:06 | buyer21 | goods21 | L | x 21 | ¥21.00 + 30积分 | 已发货", rowText(row(0)))
        assertEquals("03-04 05:06 | buyer20 | goods20 | x 20 | ¥20.00 | 填写发货信息", rowText(row(1)))
        assertEquals(View.GONE, list.emptyView.visibility)
        // Reaching the last of the 15 rows loads the orders below id 7, the six that remain.
        list.setSelection(14)
        waitFor { list.adapter.count == 21 }
        assertEquals((21L downTo 1).toList(), ids())
    }

    @Test
    fun showsTheEmptyImageWithoutOrdersAndKeepsTheListOnAServerError() {
        open(0)
        assertEquals(R.mipmap.img_default_nothing, shadowOf((list.emptyView as android.widget.ImageView).drawable).createdFromResId)
        assertEquals(View.VISIBLE, list.emptyView.visibility)
        (1L..15).forEach { seed(it) }
        open(15)
        server.stop()
        var crash: Throwable? = null
        // An exception thrown on this thread by the failing requests is kept in crash instead of
        // ending the test, and the handler is cleared afterwards.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        fragment.mGoodsOrderMsgListPresenter.requestNetData(null, false)
        list.setSelection(14)
        idleFor(500)
        Thread.currentThread().uncaughtExceptionHandler = null
        assertNull(crash)
        assertEquals((15L downTo 1).toList(), ids())
    }

    @Test
    fun theSwipeButtonDeletesTheOrderOrShowsWhyNot() {
        seed(1)
        seed(2)
        open(2)
        // Row 0 is order 2, the newest; its delete button uses the shopkeeper flag, so the server
        // records 2 in shopDeleted.
        row(0).requireViewById<View>(R.id.tv_right).performClick()
        waitFor { list.adapter.count == 1 }
        assertEquals(setOf(2L), server.shopDeleted)
        // With 1 already in shopDeleted, the server answers 404 with its message, and the row must
        // stay.
        server.shopDeleted.add(1)
        row(0).requireViewById<View>(R.id.tv_right).performClick()
        toast("订单不存在")
        assertEquals(listOf(1L), ids())
    }

    @Test
    fun rowTapsOpenTheirScreensOrCloseTheOpenRow() {
        seed(1)
        seed(2, expresses = 1)
        open(2)
        // Names the activity that a click starts, followed by the extra's id, or by the extra
        // itself when it is a Boolean.
        fun opened(row: View, id: Int, extra: String): String {
            row.requireViewById<View>(id).performClick()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val value = intent.extras!!.get(extra)!!
            return "${intent.component!!.className.substringAfterLast('.')} ${if (value is Boolean) value else value.field("id")}"
        }
        // Order 1 has no express, so its send-state view opens express input; on order 2, which
        // has one, the same view opens order detail as shopkeeper.
        val first = row(1)
        assertEquals("ExpressInputActivity 1", opened(first, R.id.tv_send_state, ExpressInputActivity.BUNDLE_ORDER))
        assertEquals("PersonalCenterActivity 101", opened(first, R.id.iv_headpic, PersonalCenterFragment.BUNDLE_USER))
        assertEquals("PersonalCenterActivity 101", opened(first, R.id.tv_name, PersonalCenterFragment.BUNDLE_USER))
        assertEquals("GoodsDetailActivity 201", opened(first, R.id.ll_goods, GoodsDetailActivity.BUNDLE_GOODS))
        assertEquals("OrderDetailActivity 1", opened(first, R.id.rl_left, OrderDetailActivity.BUNDLE_ORDER))
        val second = row(0)
        assertEquals("OrderDetailActivity true", opened(second, R.id.tv_send_state, OrderDetailActivity.BUNDLE_IS_SHOPKEEPER))
        val swipe = second.requireViewById<SwipeLayout>(R.id.swipe)
        // While the row is open, a tap on its left part only closes it.
        swipe.open()
        second.requireViewById<View>(R.id.rl_left).performClick()
        assertEquals(SwipeLayout.Status.Close, swipe.openStatus)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun anUpdatedOrderReplacesItsRowOnly() {
        seed(1)
        open(1)
        val updated = seed(1, expresses = 1)
        EventBus.getDefault().post(updated, "event_update_goods_order")
        EventBus.getDefault().post(seed(9), "event_update_goods_order")
        assertEquals(listOf(updated), fragment.listDatas)
        assertTrue(rowText(row(0)).endsWith("已发货"))
    }

    @Test
    fun eachUserTypeLoadsItsOrdersAndDeletesWithItsFlag() {
        // The server filters a user request by its comma-separated pay_state, so the lists below
        // show which states each type asks for.
        seed(1, payState = "1")
        seed(2, payState = "2")
        seed(3, payState = "21")
        open(3)
        val user = presenterFor("user")
        user.requestNetData(null, false)
        waitFor { ids() == listOf(2L, 1L) }
        presenterFor("other").requestNetData(null, false)
        waitFor { ids() == listOf(3L) }
        presenterFor("admin").requestNetData(null, false)
        waitFor { ids() == listOf(3L, 2L, 1L) }
        // The assertions show that both deletes read the list [3, 2, 1]: position 0 is order 3 and
        // position 1 is order 2, leaving order 1.
        user.deleteOrder(0)
        Thread.sleep(500)
        user.deleteOrder(1)
        waitFor { ids() == listOf(1L) }
        // The user type deletes without the shopkeeper flag, so the ids land in userDeleted.
        assertEquals(setOf(3L, 2L), server.userDeleted)
        assertTrue(server.shopDeleted.isEmpty())
    }

    @Test
    fun confirmOrdreSetsTheReceiptOrShowsTheFailure() {
        seed(1)
        seed(2)
        open(2)
        // Order 1 stays listed at position 1 but is gone from the server, which answers 404 for
        // it.
        server.orders.remove(1)
        fragment.mGoodsOrderMsgListPresenter.confirmOrdre(0)
        waitFor { fragment.listDatas[0].receipt_at != null }
        fragment.mGoodsOrderMsgListPresenter.confirmOrdre(1)
        toast("订单不存在")
        assertNull(fragment.listDatas[1].receipt_at)
    }

    @Test
    fun commentsAreOfferedOnlyForOrdersNotYetCommented() {
        seed(1)
        seed(2)
        open(2)
        val asked = mutableListOf<Long>()
        val user = presenterFor("user") { asked += it.id }
        val listed = fragment.listDatas.toList()
        // Only order 2 is commented on the server, so only order 1 may be offered.
        server.orders[2]!!.comment_id = 5
        user.checkCanSendingComment(listed[0])
        // Lets the check on order 2 finish first, so asked holding only 1 shows that order 2 was
        // refused.
        idleFor(300)
        user.checkCanSendingComment(listed[1])
        waitFor { asked.isNotEmpty() }
        assertEquals(listOf(1L), asked)

        // As user 7, with one local dynamic by user 7 for order 2 and one by user 8 for order 1,
        // only order 2 counts as sending or failed.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong(AppApplication.PREFERENCE_USER_ID, 7).commit()
        user.mDynamicDetailBeanV2GreenDao.writableDatabase
                .execSQL("INSERT INTO dynamic_detail (feed_mark, user_id, mall_order_id) VALUES (1, 7, 2), (2, 8, 1)")
        assertTrue(user.checkSendingOrSendFailedComment(listed[0]))
        assertFalse(user.checkSendingOrSendFailedComment(listed[1]))

        fun dynamic(id: Long, order: Long) = DynamicDetailBean().apply { this.id = id; commodity = CommodityInfoBean().apply { mall_order_id = order } }
        // The dynamic with id -1 leaves order 2's listed comment_id at 0, while the one with id 5
        // sets order 1's comment_id to 1.
        EventBus.getDefault().post(dynamic(-1, 2), "event_send_dynamic_to_List")
        EventBus.getDefault().post(dynamic(5, 1), "event_send_dynamic_to_List")
        waitFor { listed[1].comment_id == 1L }
        assertEquals(0L, listed[0].comment_id)
    }
}
