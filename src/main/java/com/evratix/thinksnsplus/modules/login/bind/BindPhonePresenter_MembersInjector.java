/*
 * Fills a constructed BindPhonePresenter's injected fields from three providers: first the
 * application and the base dynamic repository, through the BasePresenter and AppBasePresenter
 * helpers, then the presenter's own mVertifyCodeRepository. BindPhonePresenter_Factory calls it
 * right after construction. Each injectMembers call asks every provider again, so whether
 * instances are shared depends on the providers passed in.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhonePresenter_MembersInjector implements MembersInjector<BindPhonePresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  public BindPhonePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.vertifyCodeRepositoryProvider = vertifyCodeRepositoryProvider;
  }

  public static MembersInjector<BindPhonePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider) {
    return new BindPhonePresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, vertifyCodeRepositoryProvider);
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    // A null instance fails at once with NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come before the subclass field. injectMethods runs after the application
    // is set but before either repository, so anything it calls sees the application and neither
    // repository.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    instance.mVertifyCodeRepository = vertifyCodeRepositoryProvider.get();
  }
}
