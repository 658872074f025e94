/*
 * Builds the LogisticListPresenter for a LogisticListFragment. The Builder collects an
 * AppComponent and a LogisticListPresenterModule. initialize wraps an anonymous Factory in
 * DoubleCheck, and inject stores the result in the fragment's mLogisticListPresenter. The factory
 * takes the view from the module, then fills the application, the base dynamic repository and a
 * new ShopRepository, all drawn from the AppComponent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires LogisticListFragment to a LogisticListPresenter built once per component: the base presenter's fields, then its mShopRepository.
 */
public final class DaggerLogisticListPresenterComponent implements LogisticListPresenterComponent {
  public Provider<LogisticListPresenter> logisticListPresenterProvider;

  private DaggerLogisticListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These are held in finals so the anonymous factory can read them when get() first runs, which
    // is later, not during initialize.
    final AppComponent appComponent = builder.appComponent;
    final LogisticListPresenterModule module = builder.logisticListPresenterModule;
    // DoubleCheck is Dagger's thread-safe caching provider. Threads that race on the first get()
    // still end up sharing one presenter, and a second inject on this component hands back that
    // same instance.
    this.logisticListPresenterProvider =
        DoubleCheck.provider(
            new Factory<LogisticListPresenter>() {
              @Override
              public LogisticListPresenter get() {
                // checkNotNull throws NullPointerException with this message if provideView$app
                // returns null, before any field is filled.
                LogisticListPresenter instance = new LogisticListPresenter(Preconditions.checkNotNull(
                    module.provideView$app(), "Cannot return null from a non-@Nullable @Provides method"));
                // appComponent::Application is a method reference used as a Provider, so
                // Application() runs only when the injector calls get().
                BasePresenter_MembersInjector.injectApplication(instance, appComponent::Application);
                // Runs after the application is set and before either repository, so whatever it
                // calls sees only the application.
                BasePresenter_MembersInjector.injectMethods(instance);
                // serviceManager is passed as a method reference, so it is not called at this
                // point.
                AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                    instance, BaseDynamicRepository_Factory.create(appComponent::serviceManager));
                // Each presenter built gets a new ShopRepository over the app component's
                // serviceManager().
                instance.mShopRepository = new ShopRepository(appComponent.serviceManager());
                return instance;
              }
            });
  }

  @Override
  public void inject(LogisticListFragment fragment) {
    // Only this field of the fragment is set. Because the field is lateinit, the fragment must
    // call inject before it reads mLogisticListPresenter.
    fragment.mLogisticListPresenter = logisticListPresenterProvider.get();
  }

  public static final class Builder {
    public LogisticListPresenterModule logisticListPresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither set the exception names
     * LogisticListPresenterModule.
     */
    public LogisticListPresenterComponent build() {
      if (logisticListPresenterModule == null) {
        throw new IllegalStateException(LogisticListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogisticListPresenterComponent(this);
    }

    public Builder logisticListPresenterModule(LogisticListPresenterModule logisticListPresenterModule) {
      // A null argument throws NullPointerException here, so a null seen in build() always means
      // that setter was never called.
      this.logisticListPresenterModule = Preconditions.checkNotNull(logisticListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
