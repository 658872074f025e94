/*
 * Dagger module returning the UsersCardrContract view it was created with.
 */
package com.evratix.thinksnsplus.modules.users.container.list

import dagger.Module
import dagger.Provides

@Module
class UsersCardPresenterModule(private val mView: UsersCardrContract.View) {
    @Provides
    fun provideContractView(): UsersCardrContract.View {
        return mView
    }
}
