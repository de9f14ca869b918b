/*
 * Assigns the error handler, Application and AppManager to an existing AnnualPlanPresenter.
 * injectMembers() reads each provider once and delegates to the matching static setter.
 * AnnualPlanPresenter_Factory calls those same setters directly after construction, so both paths
 * write the fields identically.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnualPlanPresenter_MembersInjector implements MembersInjector<AnnualPlanPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnnualPlanPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * This wraps the providers only. Values are fetched each time injectMembers() runs, not when the
   * injector is created.
   */
  public static MembersInjector<AnnualPlanPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnnualPlanPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AnnualPlanPresenter instance) {
    // The three setters run in a fixed order. A repeated call on the same presenter replaces every
    // field with fresh provider values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AnnualPlanPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a plain field write with no check, so a null argument leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AnnualPlanPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AnnualPlanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
