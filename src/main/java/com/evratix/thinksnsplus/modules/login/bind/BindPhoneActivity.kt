/*
 * The bind-phone screen. componentInject, called from BaseActivity.onCreate, joins the app
 * component with a presenter module given this activity and then fills mPresenter.
 */
package com.evratix.thinksnsplus.modules.login.bind

import com.evratix.common.base.BaseActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 绑定手机号: the screen is its presenter's view.
 */
class BindPhoneActivity : BaseActivity<BindPhoneContract.Presenter>(), BindPhoneContract.View {
    override fun componentInject() {
        DaggerBindPhoneComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .bindPhonePresenterModule(BindPhonePresenterModule(this))
                .build()
                .inject(this)
    }
}
