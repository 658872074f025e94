/*
 * Dagger component scoped with FragmentScoped that draws on AppComponent and
 * GoodsOrderMsgListPresenterModule to fill a GoodsOrderMsgListFragment's injected presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GoodsOrderMsgListPresenterModule.class)
public interface GoodsOrderMsgListPresenterComponent {
  void inject(GoodsOrderMsgListFragment fragment);
}
