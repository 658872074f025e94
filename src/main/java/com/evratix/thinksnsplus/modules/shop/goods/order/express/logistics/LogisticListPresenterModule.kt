/*
 * Dagger module that provides the view given to its constructor wherever LogisticListContract.View
 * is injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import dagger.Module
import dagger.Provides

@Module
class LogisticListPresenterModule (private val mView: LogisticListContract.View) {

    @Provides
    internal fun provideView(): LogisticListContract.View {
        return mView
    }
}
