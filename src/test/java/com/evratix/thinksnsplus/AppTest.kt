/*
 * Base for Robolectric tests that run the app against an ApiServer. Each test gets its own server,
 * and the server's start() result becomes the API host system property. Helpers seed orders, find
 * the screen's list, read a row's texts, let the main looper run and read non-public fields.
 */
package com.evratix.thinksnsplus

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import apiserver.ApiServer
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.CommodityInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app against a fresh stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * JUnit makes a new instance per test method, so every test gets a new ApiServer.
     */
    val server = ApiServer()

    @Before
    fun startServer() {
        // Set before each test body runs, so app code and seed read this test's server host.
        System.setProperty(AppApplication.API_HOST_PROPERTY, server.start())
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Must run inside a test body, after startServer, because the photo URL reads the host
     * property. Values derive from the order id: seed(3) gives user 103 "buyer3", commodity 203
     * "goods3", quantity 3 and total_amount 300. The bean goes into server.orders, its pay state
     * into server.payStates, and the bean is returned.
     */
    fun seed(id: Long, payState: String = "1", expresses: Int = 0, option: String? = null) = GoodsOrderBean().apply {
        this.id = id
        user = UserInfoBean().apply { this.id = 100 + id; name = "buyer$id" }
        commodity = CommodityInfoBean().apply {
            this.id = 200 + id
            title = "goods$id"
            // listOf here is the standard one, because the member listOf(Activity) does not apply
            // to a PhotoBean. The path is joined straight onto the host property with no separator
            // added.
            photos = listOf(CommodityInfoBean.PhotoBean().apply { image = CommodityInfoBean.ImageBean().apply { url = "${System.getProperty(AppApplication.API_HOST_PROPERTY)}files/$id" } })
        }
        commodity_option = option
        quantity = id.toInt()
        total_amount = id * 100
        expresses_count = expresses
        created_at = "2020-03-04 05:06:07"
        server.orders[id] = this
        server.payStates[id] = payState
    }

    /** The list that the screen's list fragment lays out. */
    fun listOf(activity: Activity) = (activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ListView

    /** A row's shown texts, as the user reads them. */
    fun rowText(row: View) = listOf(R.id.tv_time, R.id.tv_name, R.id.tv_goods_name, R.id.tv_goods_option, R.id.tv_goods_num, R.id.tv_price, R.id.tv_send_state)
            .map { row.requireViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.joinToString(" | ") { it.text }

    /** Runs the main looper until the condition holds, as the app's replies arrive from the server. */
    fun waitFor(condition: () -> Boolean) {
        // The limit is 10 seconds of wall-clock time from the call. A condition that is already
        // true returns at once without idling. Otherwise each round sleeps 10 ms and advances the
        // main looper by 10 ms, until the condition holds or check throws IllegalStateException
        // "timed out".
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /**
     * Keeps the looper running for millis of wall time through waitFor, so millis must stay well
     * under its 10 second limit: idleFor(15000) fails with "timed out".
     */
    fun idleFor(millis: Long) = (System.currentTimeMillis() + millis).let { end -> waitFor { System.currentTimeMillis() > end } }

    /** A field as the app's own classes see it, whatever its visibility. */
    fun Any.field(name: String): Any? = generateSequence<Class<*>>(javaClass) { it.superclass }
            .mapNotNull { type -> type.declaredFields.find { it.name == name } }.first().apply { isAccessible = true }.get(this)
}
