/*
 * Factory behind privodeView. Each get() asks the module again and throws NullPointerException
 * with that message if the result is null. The module only returns its mView field, so every call
 * yields the same view.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhonePresenterModule_PrivodeViewFactory
    implements Factory<BindPhoneContract.View> {
  public final BindPhonePresenterModule module;

  public BindPhonePresenterModule_PrivodeViewFactory(BindPhonePresenterModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    return Preconditions.checkNotNull(
        module.privodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.View> create(BindPhonePresenterModule module) {
    return new BindPhonePresenterModule_PrivodeViewFactory(module);
  }
}
