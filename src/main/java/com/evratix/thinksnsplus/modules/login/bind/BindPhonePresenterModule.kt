/*
 * Dagger module that hands out the BindPhoneContract.View it was built with.
 */
package com.evratix.thinksnsplus.modules.login.bind

import dagger.Module
import dagger.Provides

@Module
class BindPhonePresenterModule(private val mView: BindPhoneContract.View) {
    @Provides
    fun privodeView(): BindPhoneContract.View {
        return mView
    }
}
