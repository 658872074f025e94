/*
 * Declares the view and presenter pair for the users container, adding nothing to IBaseView and
 * IBasePresenter.
 */
package com.evratix.thinksnsplus.modules.users.container

import com.evratix.common.mvp.IBasePresenter
import com.evratix.common.mvp.IBaseView

interface UsersContainerContract {
    interface View : IBaseView<Presenter>

    interface Presenter : IBasePresenter
}
