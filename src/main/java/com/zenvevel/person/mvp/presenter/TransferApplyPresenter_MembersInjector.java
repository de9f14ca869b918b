/*
 * Injects the error handler, application and app manager into an existing TransferApplyPresenter.
 * injectMembers asks each provider for a value and passes it to the matching static setter, which
 * writes the field directly. TransferApplyPresenter_Factory reuses these setters immediately after
 * construction, so both paths set the same fields.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferApplyPresenter_MembersInjector implements MembersInjector<TransferApplyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferApplyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Stores the providers only; no value is obtained until injectMembers is called.
   */
  public static MembersInjector<TransferApplyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferApplyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Reads every provider on each call, so repeated injection replaces all three fields.
   */
  @Override
  public void injectMembers(TransferApplyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment with no null check; the presenter field must be non-private for this class
   * to reach it.
   */
  public static void injectMErrorHandler(TransferApplyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TransferApplyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TransferApplyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
