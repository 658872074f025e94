/*
 * Builds a new BindPhonePresenter on every get(): it takes a view from rootViewProvider, runs the
 * constructor, then passes the instance to membersInjector for field injection and returns it.
 * Nothing is cached here, so two get() calls give two separate presenters.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  public final MembersInjector<BindPhonePresenter> membersInjector;

  public final Provider<BindPhoneContract.View> rootViewProvider;

  public BindPhonePresenter_Factory(
      MembersInjector<BindPhonePresenter> membersInjector,
      Provider<BindPhoneContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // The constructor runs first and field injection second, so every injected field is still
    // unset while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new BindPhonePresenter(rootViewProvider.get()));
  }

  public static Factory<BindPhonePresenter> create(
      MembersInjector<BindPhonePresenter> membersInjector,
      Provider<BindPhoneContract.View> rootViewProvider) {
    return new BindPhonePresenter_Factory(membersInjector, rootViewProvider);
  }
}
