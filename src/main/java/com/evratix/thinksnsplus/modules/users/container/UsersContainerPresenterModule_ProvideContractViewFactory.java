/*
 * Supplies the contract view by asking the held UsersContainerPresenterModule on every get() and
 * turning a null result into a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersContainerPresenterModule_ProvideContractViewFactory
    implements Factory<UsersContainerContract.View> {
  public final UsersContainerPresenterModule module;

  public UsersContainerPresenterModule_ProvideContractViewFactory(
      UsersContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public UsersContainerContract.View get() {
    // Nothing is cached, so each call goes back to module.provideContractView() and a new
    // presenter sees whatever the module returns at that moment.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersContainerContract.View> create(UsersContainerPresenterModule module) {
    return new UsersContainerPresenterModule_ProvideContractViewFactory(module);
  }
}
