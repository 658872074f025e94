/*
 * Wires the bind-phone screen's dependencies. A Builder collects an AppComponent and a
 * BindPhonePresenterModule, build checks that both are set, and the constructor runs initialize
 * once to chain providers. Application and ServiceManager are fetched from the AppComponent on
 * each get. The service manager feeds both repositories, which together with the application feed
 * the presenter's member injector. The module supplies the view, the presenter factory combines
 * that view with the injector, and the activity injector draws on the presenter provider.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  public MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  public Provider<BindPhoneContract.View> prividerViewProvider;

  public Provider<BindPhonePresenter> bindPhonePresenterProvider;

  public MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private DaggerBindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call takes the provider field as it stands at that moment, so these steps must run
   * in this order. serviceManagerProvider comes before both repositories, those and applicationProvider
   * come before the presenter injector, and the presenter provider comes before the activity
   * injector. Moving a step earlier would pass a null provider onward.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory copies appComponent from the builder once. Each get asks the
    // AppComponent again and throws if it returns null, so a missing Application surfaces at
    // injection time, not at build.
    this.applicationProvider =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for ServiceManager; both repository factories below share this one provider.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.vertifyCodeRepositoryProvider = VertifyCodeRepository_Factory.create(serviceManagerProvider);

    this.bindPhonePresenterMembersInjector =
        BindPhonePresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, vertifyCodeRepositoryProvider);

    // Reads the module held by the builder, which build has already checked is non-null.
    this.prividerViewProvider =
        BindPhonePresenterModule_PrivodeViewFactory.create(builder.bindPhonePresenterModule);

    this.bindPhonePresenterProvider =
        BindPhonePresenter_Factory.create(bindPhonePresenterMembersInjector, prividerViewProvider);

    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(bindPhonePresenterProvider);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    // Delegates to the injector set up in initialize, so this must only be called on a component
    // returned by build.
    bindPhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The fields are public and can be assigned directly, bypassing the setters' null checks; build
   * still rejects either being null.
   */
  public static final class Builder {
    public BindPhonePresenterModule bindPhonePresenterModule;

    public AppComponent appComponent;

    private Builder() {}

    public BindPhoneComponent build() {
      // Both checks run before the constructor, so initialize never reads a null module or
      // component.
      if (bindPhonePresenterModule == null) {
        throw new IllegalStateException(
            BindPhonePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindPhoneComponent(this);
    }

    public Builder bindPhonePresenterModule(BindPhonePresenterModule bindPhonePresenterModule) {
      // A null argument throws here at once rather than later at build; returning this allows
      // chained setter calls.
      this.bindPhonePresenterModule = Preconditions.checkNotNull(bindPhonePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
