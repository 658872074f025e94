/*
 * Dagger component scoped with FragmentScoped. It takes app-wide objects from AppComponent and the
 * view from LogisticListPresenterModule to inject a LogisticListFragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LogisticListPresenterModule.class)
public interface LogisticListPresenterComponent {
  void inject(LogisticListFragment fragment);
}
