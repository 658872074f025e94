/*
 * Fills the inherited dependencies of a constructed UsersCardPresenter. After rejecting null,
 * injectMembers sets the Application through BasePresenter_MembersInjector, calls its
 * injectMethods, and then sets the repository through AppBasePresenter_MembersInjector.
 * UsersCardPresenter_Factory runs it right after the constructor.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersCardPresenter_MembersInjector
    implements MembersInjector<UsersCardPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public UsersCardPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<UsersCardPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new UsersCardPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(UsersCardPresenter instance) {
    // A null instance throws before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // At this call the repository has not been injected yet, because that step comes next.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
  }
}
