/*
 * Supplies the UsersCardrContract.View by calling the held module's provideContractView() on each
 * get() and rejecting a null result.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersCardPresenterModule_ProvideContractViewFactory
    implements Factory<UsersCardrContract.View> {
  public final UsersCardPresenterModule module;

  public UsersCardPresenterModule_ProvideContractViewFactory(UsersCardPresenterModule module) {
    this.module = module;
  }

  @Override
  public UsersCardrContract.View get() {
    // There is no caching, so each presenter built by the card component triggers a fresh call to
    // the module.
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersCardrContract.View> create(UsersCardPresenterModule module) {
    return new UsersCardPresenterModule_ProvideContractViewFactory(module);
  }
}
