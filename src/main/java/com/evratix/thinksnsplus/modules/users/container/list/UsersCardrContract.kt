/*
 * Declares the view and presenter pair for the users card list, with no members beyond the base
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.users.container.list

import com.evratix.common.mvp.IBasePresenter
import com.evratix.common.mvp.IBaseView

interface UsersCardrContract {
    interface View : IBaseView<Presenter>

    interface Presenter : IBasePresenter
}
