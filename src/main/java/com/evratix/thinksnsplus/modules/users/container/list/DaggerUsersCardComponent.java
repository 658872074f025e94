/*
 * Builds the object graph that gives a UsersCardFragment its presenter. The Application and
 * ServiceManager come from a parent AppComponent, and the contract view comes from a
 * UsersCardPresenterModule. Builder must receive both before build() succeeds, and initialize
 * wires the providers once per component. Each inject call asks the presenter provider for a new
 * UsersCardPresenter built with the module's view, then filled with the Application and
 * repository.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUsersCardComponent implements UsersCardComponent {
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public MembersInjector<UsersCardPresenter> usersCardPresenterMembersInjector;

  public Provider<UsersCardrContract.View> contractViewProvider;

  public Provider<UsersCardPresenter> usersCardPresenterProvider;

  public MembersInjector<UsersCardFragment> usersCardFragmentMembersInjector;

  /**
   * Only reachable through Builder.build(), so the module and appComponent read in initialize are
   * never null.
   */
  private DaggerUsersCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call takes the current field value, so a provider must be assigned before any line
   * that passes it on, or the consumer receives null.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // Captured when this provider is created, so later writes to the Builder's public field
          // have no effect on it.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from the parent component fails here as a NullPointerException rather than
            // reaching the presenter.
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

    // Depends on serviceManagerProvider, which is assigned just above.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Unlike the container presenter, this presenter gets only the Application and repository; it
    // has no DAO dependency.
    this.usersCardPresenterMembersInjector =
        UsersCardPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);

    // Reads builder.module, already checked for null in build().
    this.contractViewProvider =
        UsersCardPresenterModule_ProvideContractViewFactory.create(builder.module);

    // Each get() constructs a fresh presenter, so each injected fragment receives its own
    // instance.
    this.usersCardPresenterProvider =
        UsersCardPresenter_Factory.create(usersCardPresenterMembersInjector, contractViewProvider);

    this.usersCardFragmentMembersInjector =
        UsersCardFragment_MembersInjector.create(usersCardPresenterProvider);
  }

  @Override
  public void inject(UsersCardFragment fragment) {
    // A null fragment makes the injector throw NullPointerException.
    usersCardFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public UsersCardPresenterModule module;

    public AppComponent appComponent;

    private Builder() {}

    public UsersCardComponent build() {
      // The module is checked first, so when both inputs are missing the message names the module.
      if (module == null) {
        throw new IllegalStateException(
            UsersCardPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUsersCardComponent(this);
    }

    public Builder module(UsersCardPresenterModule module) {
      // Null is rejected at once, so build() can only fail for a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
