/*
 * Fills the inherited and own dependency fields of a UsersContainerPresenter after it has been
 * constructed. The three providers are stored as given. injectMembers rejects null and then does
 * four steps in order: it sets the Application through BasePresenter_MembersInjector, calls
 * BasePresenter_MembersInjector.injectMethods, sets the repository through
 * AppBasePresenter_MembersInjector, and finally assigns the advert DAO field declared on the
 * presenter itself. UsersContainerPresenter_Factory calls it right after the constructor.
 */
package com.evratix.thinksnsplus.modules.users.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersContainerPresenter_MembersInjector
    implements MembersInjector<UsersContainerPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider;

  public UsersContainerPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.allAdvertListBeanGreenDaoImplProvider = allAdvertListBeanGreenDaoImplProvider;
  }

  public static MembersInjector<UsersContainerPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoImplProvider) {
    return new UsersContainerPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, allAdvertListBeanGreenDaoImplProvider);
  }

  @Override
  public void injectMembers(UsersContainerPresenter instance) {
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // When injectMethods runs, the repository and advert DAO have not been injected yet, because
    // those steps follow it.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // This is a direct field write from this package, so allAdvertListBeanGreenDaoImpl on the
    // presenter must not be private.
    instance.allAdvertListBeanGreenDaoImpl = allAdvertListBeanGreenDaoImplProvider.get();
  }
}
