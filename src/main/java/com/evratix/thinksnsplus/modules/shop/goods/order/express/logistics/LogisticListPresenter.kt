/*
 * Presenter for the logistics list that deletes an express record and fetches one express record's
 * details through the injected shop repository, then reports each outcome to the view. Both
 * requests hand their subscriptions to addSubscribe. The detail fetch also keeps its own handle in
 * subscription, so a new request cancels one still in flight. Its results are observed on the
 * Android main thread.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 *@explain 物流列表
 */
@FragmentScoped
class LogisticListPresenter @Inject
constructor(
        rootView: LogisticListContract.View
) : AppBasePresenter<LogisticListContract.View>(rootView),LogisticListContract.Presenter {

    @Inject
    lateinit var mShopRepository:ShopRepository

    // Holds the latest getSingleExpressInfo request; it stays null until the first call and is
    // replaced on each later call.
    var subscription:Subscription?=null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

    }

    override fun insertOrUpdateData(data: MutableList<ExpressDetailBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun delExpressInfo(id: Long) {
        // On success the view shows the delete-success string. An exception shows the generic
        // network message, and a server failure shows the server's own message.
        addSubscribe(
                mShopRepository.delExpress(id).subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mApplication.getString(R.string.delete_success))
                    }

                    override fun onException(throwable: Throwable) {
                        // The base handling runs first, and the view message is added after it.
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mApplication.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                })
        )
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {

    }

    override fun getSingleExpressInfo(id: Long) {
        // Cancelling the earlier request stops a slower, older response from reaching
        // getDataSuccesss after a newer one.
        if (subscription!=null){
            if (!subscription!!.isUnsubscribed){
                subscription!!.unsubscribe()
            }
        }
        subscription = mShopRepository.getSingleExpress(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseSubscribeForV2<ExpressInfoBean>(){
                    override fun onSuccess(data: ExpressInfoBean?) {
                        // A null payload throws a NullPointerException here.
                        mRootView.getDataSuccesss(data!!)
                    }

                    // These overrides skip the base handling and use showMessage instead of snack
                    // messages. An exception with no message passes null.
                    override fun onFailure(message: String, code: Int) {
                        mRootView.showMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.showMessage(throwable.message)
                    }
                })
        // The same subscription is kept here for cancellation and also registered through
        // addSubscribe.
        addSubscribe(subscription!!)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }


}
