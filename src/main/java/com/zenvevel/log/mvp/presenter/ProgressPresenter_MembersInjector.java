/*
 * Injects the error handler, application and app manager fields into an existing
 * ProgressPresenter. The instance method injectMembers takes one value from each held Provider and
 * delegates to a static setter per field. ProgressPresenter_Factory calls those setters right
 * after construction, so the assignment logic lives in one place for both routes.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressPresenter_MembersInjector implements MembersInjector<ProgressPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProgressPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProgressPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Order is fixed: error handler, application, app manager. A repeated call replaces all three
   * fields with fresh provider results.
   */
  @Override
  public void injectMembers(ProgressPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight into ProgressPresenter.mErrorHandler, so that field has to stay accessible
   * from this package or this class will not compile.
   */
  public static void injectMErrorHandler(ProgressPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * No null or duplicate check; any value passed replaces the current field.
   */
  public static void injectMApplication(ProgressPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProgressPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
