/*
 * Creates a UsersCardPresenter from the contract view and then runs the members injector on it, so
 * construction comes before field injection.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UsersCardPresenter_Factory implements Factory<UsersCardPresenter> {
  public final MembersInjector<UsersCardPresenter> membersInjector;

  public final Provider<UsersCardrContract.View> contractViewProvider;

  public UsersCardPresenter_Factory(
      MembersInjector<UsersCardPresenter> membersInjector,
      Provider<UsersCardrContract.View> contractViewProvider) {
    this.membersInjector = membersInjector;
    this.contractViewProvider = contractViewProvider;
  }

  @Override
  public UsersCardPresenter get() {
    // The view is fetched and passed to the constructor before the Application and repository are
    // injected; each call yields a separate presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new UsersCardPresenter(contractViewProvider.get()));
  }

  public static Factory<UsersCardPresenter> create(
      MembersInjector<UsersCardPresenter> membersInjector,
      Provider<UsersCardrContract.View> contractViewProvider) {
    return new UsersCardPresenter_Factory(membersInjector, contractViewProvider);
  }
}
