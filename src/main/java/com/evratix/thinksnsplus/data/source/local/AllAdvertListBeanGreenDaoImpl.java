/*
 * Holds the injected Application for local storage work. Dagger builds it through
 * AllAdvertListBeanGreenDaoImpl_Factory.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class AllAdvertListBeanGreenDaoImpl {
    protected final Application mApplication;

    @Inject
    public AllAdvertListBeanGreenDaoImpl(Application application) {
        mApplication = application;
    }
}
