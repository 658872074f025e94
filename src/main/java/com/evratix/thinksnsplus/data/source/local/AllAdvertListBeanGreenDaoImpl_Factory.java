/*
 * Dagger's factory for AllAdvertListBeanGreenDaoImpl: get() builds a new instance from the current
 * Application and then runs the members injector over it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllAdvertListBeanGreenDaoImpl_Factory implements Factory<AllAdvertListBeanGreenDaoImpl> {
  public final MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector;

  public final Provider<Application> applicationProvider;

  public AllAdvertListBeanGreenDaoImpl_Factory(
      MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllAdvertListBeanGreenDaoImpl get() {
    // Constructor injection comes first and member injection second.
    // MembersInjectors.injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(membersInjector, new AllAdvertListBeanGreenDaoImpl(applicationProvider.get()));
  }

  /**
   * The static entry point a component uses to pair the injector with the Application provider.
   */
  public static Factory<AllAdvertListBeanGreenDaoImpl> create(
      MembersInjector<AllAdvertListBeanGreenDaoImpl> membersInjector, Provider<Application> applicationProvider) {
    return new AllAdvertListBeanGreenDaoImpl_Factory(membersInjector, applicationProvider);
  }
}
