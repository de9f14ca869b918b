/*
 * Completes an OutStockDetailPresenter after construction by writing its error handler,
 * Application and AppManager fields. injectMembers draws fresh values from the three providers
 * captured at construction. The static setters let OutStockDetailPresenter_Factory inject values
 * it has already fetched, without needing an injector object.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OutStockDetailPresenter_MembersInjector implements MembersInjector<OutStockDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OutStockDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OutStockDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OutStockDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(OutStockDetailPresenter instance) {
    // Neither the instance nor the provider results are checked for null. A null instance fails
    // with NullPointerException at the first setter, and a null value from a provider is stored as
    // it is.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(OutStockDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  // Assigns the given Application directly to the presenter field, replacing any earlier value.
  public static void injectMApplication(OutStockDetailPresenter instance, Application mApplication
      ) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(OutStockDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
