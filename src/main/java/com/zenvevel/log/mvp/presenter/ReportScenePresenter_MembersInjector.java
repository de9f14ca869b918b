/*
 * Completes an already constructed ReportScenePresenter by assigning its RxErrorHandler,
 * Application and AppManager fields. injectMembers fetches one value from each stored Provider and
 * forwards it to the matching static setter. ReportScenePresenter_Factory invokes the same setters
 * after construction, so both ways of building a presenter share the same per-field assignment
 * code.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportScenePresenter_MembersInjector implements MembersInjector<ReportScenePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportScenePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ReportScenePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportScenePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs error handler, application, app manager in that order. Calling it again replaces every
   * field with the providers' next values.
   */
  @Override
  public void injectMembers(ReportScenePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The direct field write requires ReportScenePresenter.mErrorHandler to be accessible from this
   * package; changing it to private breaks this class.
   */
  public static void injectMErrorHandler(ReportScenePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Performs no validation, so a null Application is stored unchanged.
   */
  public static void injectMApplication(ReportScenePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ReportScenePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
