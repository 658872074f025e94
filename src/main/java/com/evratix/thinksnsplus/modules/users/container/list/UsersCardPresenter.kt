/*
 * Presenter for UsersCardrContract. Dagger calls its constructor with the view that
 * UsersCardPresenterModule supplies.
 */
package com.evratix.thinksnsplus.modules.users.container.list

import com.evratix.thinksnsplus.base.AppBasePresenter
import javax.inject.Inject

class UsersCardPresenter @Inject constructor(rootView: UsersCardrContract.View) : AppBasePresenter<UsersCardrContract.View>(rootView), UsersCardrContract.Presenter
