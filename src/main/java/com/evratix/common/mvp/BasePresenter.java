/*
 * The base for presenters bound to one view. The constructor stores the view, and injection then
 * runs setupListeners, which hands this presenter back to that view. Rx subscriptions added
 * through addSubscribe live until onDestroy cancels them all together.
 */
package com.evratix.common.mvp;

import android.app.Application;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V mRootView;
    @Inject
    protected Application mApplication;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public BasePresenter(V rootView) {
        mRootView = rootView;
    }

    /**
     * Runs once the application is injected: hands this presenter to its view and, when enabled, registers it on the
     * event bus.
     */
    @SuppressWarnings("unchecked")
    @Inject
    void setupListeners() {
        mRootView.setPresenter(this);
        // isEnabled is read again in onDestroy, so it must give the same answer both times for
        // register and unregister to pair up.
        if (isEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Whether this presenter receives event bus events.
     */
    protected boolean isEnabled() {
        return false;
    }

    protected void addSubscribe(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Once unsubscribed, the composite also cancels any subscription added later, so
        // addSubscribe after onDestroy has no lasting effect.
        mCompositeSubscription.unsubscribe();
        if (isEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
