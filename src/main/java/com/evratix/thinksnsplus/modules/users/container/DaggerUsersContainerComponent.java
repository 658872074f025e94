/*
 * Builds the object graph that gives a UsersActivity its presenter. The Application and
 * ServiceManager come from a parent AppComponent, and the contract view comes from a
 * UsersContainerPresenterModule. Builder collects both inputs, build() refuses to go on until each
 * is set, and the constructor then wires the providers in initialize. Each inject call runs the
 * activity injector, which asks the presenter provider for an instance. That provider constructs a
 * fresh presenter with the module's view and then fills its Application, repository and advert DAO
 * fields.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUsersContainerComponent implements UsersContainerComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  public MembersInjector<UsersContainerPresenter> usersContainerPresenterMembersInjector;

  public Provider<UsersContainerContract.View> contractViewProvider;

  public Provider<UsersContainerPresenter> usersContainerPresenterProvider;

  public MembersInjector<UsersActivity> usersActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), so initialize always sees a non-null module and
   * appComponent.
   */
  private DaggerUsersContainerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments run in dependency order because each create call receives the current field
   * value; moving a line above the provider it reads would hand that factory null.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // Captured once when this provider is created, so later changes to the public Builder
          // field do not reach it.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from the parent component becomes a NullPointerException at lookup time
            // instead of reaching the presenter.
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built from serviceManagerProvider, which is why that provider is assigned first.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The noOp injector means no fields of the DAO are injected here; it only receives the
    // Application provider.
    this.allAdvertListBeanGreenDaoImplProvider =
        AllAdvertListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    // All three providers above feed this injector, which sets the presenter's Application,
    // repository and advert DAO after construction.
    this.usersContainerPresenterMembersInjector =
        UsersContainerPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            allAdvertListBeanGreenDaoImplProvider);

    // Reads builder.module, which build() has already checked for null.
    this.contractViewProvider =
        UsersContainerPresenterModule_ProvideContractViewFactory.create(builder.module);

    // Each get() on this provider constructs a new presenter, so every injected activity gets its
    // own instance.
    this.usersContainerPresenterProvider =
        UsersContainerPresenter_Factory.create(
            usersContainerPresenterMembersInjector, contractViewProvider);

    this.usersActivityMembersInjector =
        UsersActivity_MembersInjector.create(usersContainerPresenterProvider);
  }

  @Override
  public void inject(UsersActivity usersActivity) {
    // Passing null makes the activity injector throw NullPointerException before any presenter is
    // built.
    usersActivityMembersInjector.injectMembers(usersActivity);
  }

  public static final class Builder {
    public UsersContainerPresenterModule module;

    public AppComponent appComponent;

    private Builder() {}

    public UsersContainerComponent build() {
      // module is checked before appComponent, so when both are missing the message names the
      // module.
      if (module == null) {
        throw new IllegalStateException(
            UsersContainerPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUsersContainerComponent(this);
    }

    public Builder module(UsersContainerPresenterModule module) {
      // Null is rejected here at once, so build() can only fail for a setter that was never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
