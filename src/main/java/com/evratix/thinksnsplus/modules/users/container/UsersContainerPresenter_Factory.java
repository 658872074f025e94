/*
 * Creates a UsersContainerPresenter from the contract view and then runs the members injector on
 * it, so constructor arguments arrive before field dependencies.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UsersContainerPresenter_Factory implements Factory<UsersContainerPresenter> {
  public final MembersInjector<UsersContainerPresenter> membersInjector;

  public final Provider<UsersContainerContract.View> contractViewProvider;

  public UsersContainerPresenter_Factory(
      MembersInjector<UsersContainerPresenter> membersInjector,
      Provider<UsersContainerContract.View> contractViewProvider) {
    this.membersInjector = membersInjector;
    this.contractViewProvider = contractViewProvider;
  }

  @Override
  public UsersContainerPresenter get() {
    // The view is fetched and the presenter constructed before injection, so the constructor runs
    // before the Application, repository and DAO are injected; each get() returns a new object.
    return MembersInjectors.injectMembers(
        membersInjector, new UsersContainerPresenter(contractViewProvider.get()));
  }

  public static Factory<UsersContainerPresenter> create(
      MembersInjector<UsersContainerPresenter> membersInjector,
      Provider<UsersContainerContract.View> contractViewProvider) {
    return new UsersContainerPresenter_Factory(membersInjector, contractViewProvider);
  }
}
