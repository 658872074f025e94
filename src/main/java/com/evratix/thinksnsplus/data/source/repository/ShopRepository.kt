/*
 * Wraps the shop client so every call runs its request on the IO scheduler and delivers the result
 * on the Android main thread. Optional arguments default to null, which Retrofit leaves out of the
 * query, so getGoodsOrders("x") asks for the first page with no pay_state filter.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Asks the server off the main thread and answers on it.
 */
fun <T> Observable<T>.ioToMain(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

class ShopRepository @Inject constructor(serviceManager: ServiceManager) {
    // Read once at construction, so the repository keeps only the shop client and not the manager.
    private val mShopClient = serviceManager.shopClient

    /**
     * @param maxId the page after this order id; null for the first page
     */
    fun getGoodsOrders(type: String, maxId: Long? = null, payState: String? = null): Observable<List<GoodsOrderBean>> =
            mShopClient.getGoodsOrders(type, maxId, payState).ioToMain()

    fun getGoddsOrderById(id: Long): Observable<GoodsOrderBean> = mShopClient.getGoodsOrderById(id).ioToMain()

    /**
     * Deletes the order from the shopkeeper's list (goodsShopDelete = 1) or the buyer's (userDelete = 1).
     */
    fun deleteGoodsOrder(id: Long, goodsShopDelete: Int? = null, userDelete: Int? = null): Observable<Any> =
            mShopClient.deleteGoodsOrder(id, goodsShopDelete, userDelete).ioToMain()

    // Emits whatever reply body Gson parses. Subscribers typically act on its arrival, not its
    // content.
    fun confirmGoodsOrder(id: Long): Observable<Any> = mShopClient.confirmGoodsOrder(id).ioToMain()

    fun getSingleExpress(id: Long): Observable<ExpressInfoBean> = mShopClient.getSingleExpress(id).ioToMain()

    fun delExpress(id: Long): Observable<Any> = mShopClient.delExpress(id).ioToMain()
}
