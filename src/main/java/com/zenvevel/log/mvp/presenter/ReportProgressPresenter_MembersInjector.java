/*
 * Sets the three framework dependencies, RxErrorHandler, Application and AppManager, on an
 * existing ReportProgressPresenter. injectMembers draws one value per stored Provider and routes
 * each through its own static setter. ReportProgressPresenter_Factory calls the same setters
 * straight after construction, so field assignment behaves identically whether a presenter comes
 * from the factory or is injected later.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportProgressPresenter_MembersInjector implements MembersInjector<ReportProgressPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportProgressPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ReportProgressPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportProgressPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fixed order: error handler, application, app manager. Re-invoking it on the same instance
   * swaps all three fields for new provider results.
   */
  @Override
  public void injectMembers(ReportProgressPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns ReportProgressPresenter.mErrorHandler directly, which only compiles while that field
   * is visible to classes in this package.
   */
  public static void injectMErrorHandler(ReportProgressPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ReportProgressPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Stores whatever is passed, including null, replacing any earlier AppManager.
   */
  public static void injectMAppManager(ReportProgressPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
