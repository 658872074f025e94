/*
 * Injects UsersCardFragment from AppComponent and UsersCardPresenterModule, with no scope
 * declared.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = UsersCardPresenterModule.class)
public interface UsersCardComponent {
  void inject(UsersCardFragment fragment);
}
