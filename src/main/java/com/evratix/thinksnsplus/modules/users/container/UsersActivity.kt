/*
 * TSActivity showing a UsersCardFragment. componentInject builds a UsersContainerComponent from
 * the app component and a module that wraps this activity as the view, then injects the activity.
 */
package com.evratix.thinksnsplus.modules.users.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.users.container.list.UsersCardFragment

/**
 * 用户: the screen is its presenter's view and shows the users' cards.
 */
class UsersActivity : TSActivity<UsersContainerContract.Presenter, UsersCardFragment>(), UsersContainerContract.View {
    override fun componentInject() {
        // Builds a new component on each call. The fragment from getFragment injects its own
        // presenter separately, in its onCreate.
        DaggerUsersContainerComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(UsersContainerPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun getFragment(): UsersCardFragment {
        return UsersCardFragment()
    }
}
