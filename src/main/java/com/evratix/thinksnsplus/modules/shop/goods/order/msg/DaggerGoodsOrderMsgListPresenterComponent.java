/*
 * Builds the GoodsOrderMsgListPresenter for a GoodsOrderMsgListFragment. The Builder takes an
 * AppComponent and a GoodsOrderMsgListPresenterModule. initialize wraps an anonymous Factory in
 * DoubleCheck, and inject stores the result in the fragment's mGoodsOrderMsgListPresenter. Apart
 * from the module method's name and the extra DAO field, the injection steps run in the same order
 * as in DaggerLogisticListPresenterComponent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires GoodsOrderMsgListFragment to a GoodsOrderMsgListPresenter built once per component: the base presenter's fields, then its mShopRepository and mDynamicDetailBeanV2GreenDao.
 */
public final class DaggerGoodsOrderMsgListPresenterComponent implements GoodsOrderMsgListPresenterComponent {
  public Provider<GoodsOrderMsgListPresenter> goodsOrderMsgListPresenterProvider;

  private DaggerGoodsOrderMsgListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These are held in finals that the factory's get() reads on the first request, not during
    // initialize.
    final AppComponent appComponent = builder.appComponent;
    final GoodsOrderMsgListPresenterModule module = builder.goodsOrderMsgListPresenterModule;
    // DoubleCheck caches the first presenter built and is thread-safe. A second inject on this
    // component gives the fragment the same instance, and threads racing on the first get() still
    // end with one presenter.
    this.goodsOrderMsgListPresenterProvider =
        DoubleCheck.provider(
            new Factory<GoodsOrderMsgListPresenter>() {
              @Override
              public GoodsOrderMsgListPresenter get() {
                // provideView must not return null. If it does, NullPointerException with this
                // message ends the build before any field is set.
                GoodsOrderMsgListPresenter instance = new GoodsOrderMsgListPresenter(Preconditions.checkNotNull(
                    module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
                // This method reference is passed as a Provider, so Application() is called when
                // the injector asks for it, not here.
                BasePresenter_MembersInjector.injectApplication(instance, appComponent::Application);
                // Runs after the application is set and before the repositories and the DAO, so
                // whatever it calls sees only the application.
                BasePresenter_MembersInjector.injectMethods(instance);
                AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                    instance, BaseDynamicRepository_Factory.create(appComponent::serviceManager));
                // Each presenter gets its own ShopRepository over the app component's
                // serviceManager().
                instance.mShopRepository = new ShopRepository(appComponent.serviceManager());
                // Unlike the Provider above, Application() is called right away here, to build a
                // new DynamicDetailBeanGreenDaoImpl for this presenter.
                instance.mDynamicDetailBeanV2GreenDao = new DynamicDetailBeanGreenDaoImpl(appComponent.Application());
                return instance;
              }
            });
  }

  @Override
  public void inject(GoodsOrderMsgListFragment fragment) {
    // Sets only this field, so the fragment must call inject before it reads the presenter.
    fragment.mGoodsOrderMsgListPresenter = goodsOrderMsgListPresenterProvider.get();
  }

  public static final class Builder {
    public GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    public GoodsOrderMsgListPresenterComponent build() {
      // The module is checked before the app component, so with neither set the exception names
      // GoodsOrderMsgListPresenterModule.
      if (goodsOrderMsgListPresenterModule == null) {
        throw new IllegalStateException(GoodsOrderMsgListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsOrderMsgListPresenterComponent(this);
    }

    public Builder goodsOrderMsgListPresenterModule(GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModule) {
      // Setters reject null at once with NullPointerException, so a null seen in build() always
      // means the setter was never called.
      this.goodsOrderMsgListPresenterModule = Preconditions.checkNotNull(goodsOrderMsgListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
