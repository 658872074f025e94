/*
 * Presenter for the users container. Dagger builds it with the view through the constructor, then
 * sets allAdvertListBeanGreenDaoImpl.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

import javax.inject.Inject;

public class UsersContainerPresenter extends AppBasePresenter<UsersContainerContract.View>
        implements UsersContainerContract.Presenter {
    /**
     * Package-private so that Dagger field injection can reach it. It is still null while the
     * constructor runs.
     */
    @Inject
    AllAdvertListBeanGreenDaoImpl allAdvertListBeanGreenDaoImpl;

    @Inject
    public UsersContainerPresenter(UsersContainerContract.View rootView) {
        super(rootView);
    }
}
