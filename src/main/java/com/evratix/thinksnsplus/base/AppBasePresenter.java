/*
 * The base presenter for app screens. It adds an injected BaseDynamicRepository and a shared
 * network-error message on top of BasePresenter.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> {
    @Inject
    protected BaseDynamicRepository mBaseDynamicRepository;

    public AppBasePresenter(V rootView) {
        super(rootView);
    }

    protected UserInfoRepository getUserInfoRepository() {
        // Builds a new repository on each call over the app's one ServiceManager, so
        // AppApplication.onCreate must have run first.
        return new UserInfoRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
    }

    /**
     * Tells the user that the network failed.
     */
    protected void handleException(Throwable throwable) {
        // The throwable's kind and text are ignored, so every failure shows the same string.
        mRootView.showSnackErrorMessage(mApplication.getString(R.string.err_net_not_work));
    }
}
