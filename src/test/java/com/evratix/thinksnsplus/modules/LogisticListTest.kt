/*
 * Checks the logistics screen's presenter against the test server: a repeated lookup cancels the
 * previous request, a fetched express replaces the one passed in the intent, and deletion reports
 * success and then the not-found message.
 */
package com.evratix.thinksnsplus.modules

import android.content.Intent
import com.evratix.thinksnsplus.AppTest
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class LogisticListTest : AppTest() {
    @Test
    fun theScreensPresenterLooksUpAndDeletesTheExpress() {
        server.expresses[1] = ExpressInfoBean().apply { id = 1 }
        server.expresses[2] = ExpressInfoBean().apply { id = 2 }
        val opened = ExpressInfoBean().apply { id = 1 }
        val activity = Robolectric.buildActivity(LogisticListActivity::class.java,
                Intent().putExtra(LogisticListFragment.BUNDLE_EXPRESS_INFO, opened)).setup().get()
        val fragment = activity.fragmentManager.fragments[0] as LogisticListFragment
        val presenter = fragment.mLogisticListPresenter
        fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

        presenter.getSingleExpressInfo(1)
        // A second lookup must unsubscribe the first, so only the newest request can update the
        // screen.
        val older = presenter.subscription!!
        presenter.getSingleExpressInfo(1)
        assertTrue(older.isUnsubscribed)
        // The fetched bean replaces the instance from the intent while keeping id 1.
        waitFor { fragment.expressInfo !== opened }
        assertEquals(1L, fragment.expressInfo.id)
        presenter.getSingleExpressInfo(2)
        waitFor { fragment.expressInfo.id == 2L }

        presenter.delExpressInfo(1)
        toast("删除成功")
        assertEquals(setOf(2L), server.expresses.keys)
        presenter.delExpressInfo(1)
        toast("物流信息不存在")
        // Clearing toasts makes the next wait need a new toast, since the latest one already has
        // this text.
        ShadowToast.reset()
        presenter.getSingleExpressInfo(1)
        toast("物流信息不存在")
    }
}
