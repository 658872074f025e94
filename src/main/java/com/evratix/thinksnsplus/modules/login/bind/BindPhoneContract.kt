/*
 * Declares the view and presenter pair for binding a phone, adding nothing to IBaseView and
 * IBasePresenter.
 */
package com.evratix.thinksnsplus.modules.login.bind

import com.evratix.common.mvp.IBasePresenter
import com.evratix.common.mvp.IBaseView

interface BindPhoneContract {
    interface View : IBaseView<Presenter>

    interface Presenter : IBasePresenter
}
