/*
 * Loads, deletes and confirms goods orders for the list view through ShopRepository, and changes
 * the view's listDatas directly. The role from getUserType picks which query and which delete flag
 * to use. Network replies are turned into view calls: list results, error snacks, or a refresh of
 * one row or the whole list. handleSendDynamic listens on the event bus and marks a matching order
 * as commented. A local dynamic store answers whether a comment for an order already exists.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class GoodsOrderMsgListPresenter @Inject constructor(rootView: GoodsOrderMsgListContract.View) : AppBasePresenter<GoodsOrderMsgListContract.View>(rootView), GoodsOrderMsgListContract.Presenter {
    /**
     * Both repositories are field-injected, so they are usable only after injection, not inside
     * the constructor.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    /**
     * Returns the index of the first order whose id equals the dynamic's mall_order_id, or -1 when
     * that id is null or nothing matches. handleSendDynamic calls it on the main thread, where the
     * list changes.
     */
    fun findOrderIndex(dynamicBean: DynamicDetailBean): Int {

        mRootView.listDatas.forEach { goodsOrder ->
            if (dynamicBean.commodity.mall_order_id != null &&
                    dynamicBean.commodity.mall_order_id == goodsOrder.id) {
                return mRootView.listDatas.indexOf(goodsOrder)
            }
        }
        return -1
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {

        // There is no cache, so null is reported and the list fills from the network alone.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Maps the role to a query. "shopkeeper" and "admin" pass only maxId. "user" adds payState
        // "1,2". Any other role queries as "user" with payState "21".
        var observable: Observable<List<GoodsOrderBean>> = when (mRootView.getUserType()) {
            "shopkeeper" -> {
                // The unread count is cleared only on refresh, not on load more; the result and any
                // error of the call are ignored.
                if (!isLoadMore) {
                    // 清除相关消息
                    getUserInfoRepository().clearUserMessageCount("mall_selling_commodity")
                            .subscribe({

                            }, {

                            })
                }
                mShopRepository.getGoodsOrders("shopkeeper", maxId = maxId)
            }
            "user" -> mShopRepository.getGoodsOrders("user", maxId = maxId, payState = "1,2")
            "admin" -> mShopRepository.getGoodsOrders("admin", maxId = maxId)
            else -> mShopRepository.getGoodsOrders("user", maxId = maxId, payState = "21")
        }
        // isLoadMore is passed through to every callback, so the view can tell a refresh from a
        // page append.
        addSubscribe(observable.subscribe(object : BaseSubscribeForV2<List<GoodsOrderBean>>() {
            override fun onException(e: Throwable?) {
                super.onException(e)
                mRootView.onResponseError(e, isLoadMore)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // A server failure reports an error with a null throwable, so the view gets no
                // exception details.
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onSuccess(data: List<GoodsOrderBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }
        }))
    }

    /**
     * Returning false means nothing is written to local storage.
     */
    override fun insertOrUpdateData(data: List<GoodsOrderBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * 删除订单
     */
    override fun deleteOrder(position: Int) {
        // The order is taken before the request, so later shifts in the list do not change which
        // order is deleted.
        val order = mRootView.listDatas[position]
        val observable = when (mRootView.getUserType()) {
            "shopkeeper" -> {
                // A shopkeeper deletion sets goodsShopDelete. Every other role sets userDelete.
                mShopRepository.deleteGoodsOrder(order.id, goodsShopDelete = 1)
            }
            else -> mShopRepository.deleteGoodsOrder(order.id, userDelete = 1)
        }
        addSubscribe(observable.subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onException(e: Throwable?) {
                super.onException(e)
                // An exception shows a generic network message. A failure shows the server's
                // message.
                mRootView.showSnackErrorMessage(mApplication.getString(R.string.err_net_not_work))
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onSuccess(t: Any?) {
                // Removes the order asked for, wherever the list holds it when the reply arrives.
                mRootView.listDatas.remove(order)
                mRootView.refreshData()
            }
        }))
    }

    /**
     * 确认收货
     *
     * @param position 订单在列表中的位置
     */
    override fun confirmOrdre(position: Int) {
        // The order object is captured here, and its current index is looked up again only when
        // the reply arrives.
        val order = mRootView.listDatas[position]
        addSubscribe(mShopRepository.confirmGoodsOrder(order.id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onException(e: Throwable?) {
                        super.onException(e)
                        this@GoodsOrderMsgListPresenter.handleException(e)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(t: Any?) {
                        // receipt_at is set locally to the device's current time in milliseconds,
                        // as text, not to a value from the server.
                        order.receipt_at = System.currentTimeMillis().toString()
                        // If the order has left the list by then, indexOf returns -1, and that
                        // value is passed on.
                        mRootView.confirmOrderSuccess(mRootView.listDatas.indexOf(order))
                    }
                }))
    }

    @Subscriber(tag = "event_send_dynamic_to_List",
            mode = ThreadMode.POST)
    /**
     * Acts only for the "user" role and a dynamic with a positive id. For
     * GoodsOrderMsgListFragment, whose role is "shopkeeper", it returns immediately.
     */
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        // 未发布成功不刷新列表
        if (mRootView.getUserType() != "user" || dynamicBean.id == null || dynamicBean.id <= 0) {
            return
        }
        if (dynamicBean.commodity != null) {
            // observeOn moves both the search and the update onto the main thread before the list
            // is read. Errors are swallowed.
            addSubscribe(Observable.just(dynamicBean)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        findOrderIndex(dynamicBean)
                    }
                    .subscribe({
                        if (it != -1) {
                            // 发布成功刷新
                            mRootView.showSnackSuccessMessage(mApplication.getString(R.string.goods_comment_success))
                            // Setting comment_id to 1 marks the order as commented locally. That
                            // value is no longer the 0 that checkCanSendingComment requires.
                            mRootView.listDatas[it].comment_id = 1L
                            mRootView.refreshData()
                        }
                    }, {

                    }))
        }
    }

    override fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean) {
        // Fetches the order again from the server and opens the comment screen only if the
        // server's comment_id is 0. It passes the caller's bean, not the fetched one. Errors get
        // only the base handling.
        addSubscribe(mShopRepository.getGoddsOrderById(goodsOrderBean.id)
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {

                    override fun onException(e: Throwable?) {
                        super.onException(e)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                    }

                    override fun onSuccess(data: GoodsOrderBean) {
                        if (data.comment_id == 0L) {
                            mRootView.goSendGoodsComment(goodsOrderBean)
                        }
                    }
                }))
    }

    override fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean {

        // Reads the current user's dynamics from the local store and returns true if any has a
        // commodity whose mall_order_id equals this order's id.
        return mDynamicDetailBeanV2GreenDao.getUserDynamicList(AppApplication.getMyUserId(), 0).find { it.commodity != null && it.commodity.mall_order_id == goodsOrderBean.id } != null
    }
}
