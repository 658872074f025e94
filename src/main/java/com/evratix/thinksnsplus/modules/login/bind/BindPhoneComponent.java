/*
 * Dagger component for the bind-phone screen, reading app-wide objects from AppComponent and
 * filling BindPhoneActivity's presenter.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = BindPhonePresenterModule.class)
public interface BindPhoneComponent {
  void inject(BindPhoneActivity activity);
}
