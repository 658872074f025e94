/*
 * Fills a BindPhoneActivity's injected members. The only one is the presenter inherited from
 * BaseActivity, taken from the provider on each injectMembers call.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  public final Provider<BindPhonePresenter> bindPhonePresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> bindPhonePresenterProvider) {
    this.bindPhonePresenterProvider = bindPhonePresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<BindPhonePresenter> bindPhonePresenterProvider) {
    return new BindPhoneActivity_MembersInjector(bindPhonePresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A null activity throws here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the field declared in BaseActivity, since BindPhoneActivity declares no injected fields
    // of its own.
    BaseActivity_MembersInjector.injectPresenter(instance, bindPhonePresenterProvider);
  }
}
