/*
 * Presenter for BindPhoneContract. Dagger constructs it with the view, then
 * BindPhonePresenter_MembersInjector fills the base fields and mVertifyCodeRepository.
 */
package com.evratix.thinksnsplus.modules.login.bind

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository
import javax.inject.Inject

class BindPhonePresenter @Inject constructor(rootView: BindPhoneContract.View) : AppBasePresenter<BindPhoneContract.View>(rootView), BindPhoneContract.Presenter {
    /**
     * This field is lateinit and is set only after the constructor returns, so reading it from an
     * init block throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mVertifyCodeRepository: VertifyCodeRepository
}
