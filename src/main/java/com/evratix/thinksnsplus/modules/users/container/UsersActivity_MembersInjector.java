/*
 * Sets the presenter of a UsersActivity by passing the held presenter provider to
 * BaseActivity_MembersInjector.injectPresenter, after rejecting a null activity.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersActivity_MembersInjector implements MembersInjector<UsersActivity> {
  public final Provider<UsersContainerPresenter> presenterProvider;

  public UsersActivity_MembersInjector(Provider<UsersContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UsersActivity> create(
      Provider<UsersContainerPresenter> presenterProvider) {
    return new UsersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UsersActivity instance) {
    // Throws before the provider is passed on, so a null activity never leads to presenter
    // construction.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
