/*
 * Sets the error handler, application and app manager fields on an existing
 * ProcessConnectionPresenter. injectMembers pulls one value from each provider and routes it
 * through a static setter. ProcessConnectionPresenter_Factory also uses these setters right after
 * construction, so both creation paths share this assignment code.
 */
package com.zenvevel.bim.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessConnectionPresenter_MembersInjector implements MembersInjector<ProcessConnectionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessConnectionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProcessConnectionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessConnectionPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProcessConnectionPresenter instance) {
    // The order is fixed at error handler, application, app manager; a failing provider stops the
    // sequence and leaves the remaining fields untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProcessConnectionPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes straight into the field, so the presenter must keep it non-private; no null check is
    // made.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProcessConnectionPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProcessConnectionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
