/*
 * Injects the error handler, application and app manager into an existing LaborPresenter.
 * injectMembers resolves each provider and passes the result to a static setter that writes the
 * presenter field directly. LaborPresenter_Factory calls these setters right after construction,
 * so field values come from one shared set of methods.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LaborPresenter_MembersInjector implements MembersInjector<LaborPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LaborPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Holds the providers without calling any of them; values are requested only inside
   * injectMembers.
   */
  public static MembersInjector<LaborPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LaborPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call requests fresh values from all three providers and overwrites the fields, whatever
   * they held before.
   */
  @Override
  public void injectMembers(LaborPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check; it compiles only because the presenter field is
   * visible within this package.
   */
  public static void injectMErrorHandler(LaborPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LaborPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LaborPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
