/*
 * Gives Dagger the view passed to the constructor, to be injected into GoodsOrderMsgListPresenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderMsgListPresenterModule(private val mView: GoodsOrderMsgListContract.View) {
    @Provides
    fun provideView(): GoodsOrderMsgListContract.View {
        return mView
    }
}
