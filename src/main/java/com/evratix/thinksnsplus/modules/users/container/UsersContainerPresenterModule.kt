/*
 * Dagger module that supplies the users container's view, the one passed when the module is
 * created.
 */
package com.evratix.thinksnsplus.modules.users.container

import dagger.Module
import dagger.Provides

@Module
class UsersContainerPresenterModule(private val mView: UsersContainerContract.View) {
    @Provides
    fun provideContractView(): UsersContainerContract.View {
        return mView
    }
}
