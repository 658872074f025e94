/*
 * Injects UsersActivity from AppComponent and UsersContainerPresenterModule. Unlike the shop list
 * components, it declares no scope.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = UsersContainerPresenterModule.class)
public interface UsersContainerComponent {
  void inject(UsersActivity usersActivity);
}
