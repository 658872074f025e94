/*
 * Sets a UsersCardFragment's mPresenter from a provider of the concrete UsersCardPresenter. The
 * field is typed as the contract's Presenter interface, which UsersCardPresenter implements. A
 * null fragment throws NullPointerException, and each call asks the provider again.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersCardFragment_MembersInjector implements MembersInjector<UsersCardFragment> {
  public final Provider<UsersCardPresenter> usersCardPresenterProvider;

  public UsersCardFragment_MembersInjector(Provider<UsersCardPresenter> usersCardPresenterProvider) {
    this.usersCardPresenterProvider = usersCardPresenterProvider;
  }

  public static MembersInjector<UsersCardFragment> create(
      Provider<UsersCardPresenter> usersCardPresenterProvider) {
    return new UsersCardFragment_MembersInjector(usersCardPresenterProvider);
  }

  @Override
  public void injectMembers(UsersCardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = usersCardPresenterProvider.get();
  }
}
