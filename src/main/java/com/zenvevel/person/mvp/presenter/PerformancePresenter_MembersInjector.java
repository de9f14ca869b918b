/*
 * Performs field injection for PerformancePresenter. injectMembers resolves the error handler,
 * application and app manager providers and hands each value to a static setter that assigns the
 * presenter field. PerformancePresenter_Factory calls the same setters directly after
 * construction.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformancePresenter_MembersInjector implements MembersInjector<PerformancePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerformancePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Keeps the three providers; values are requested only when injectMembers runs.
   */
  public static MembersInjector<PerformancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformancePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calling this again on the same presenter overwrites all three fields with newly provided
   * values.
   */
  @Override
  public void injectMembers(PerformancePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Unchecked assignment, so a null handler is stored as given; the field must be accessible from
   * this package.
   */
  public static void injectMErrorHandler(PerformancePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PerformancePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PerformancePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
