/*
 * Writes the error handler, Application and AppManager into an existing OutStockPresenter.
 * injectMembers takes one value from each of three providers stored at construction and passes it
 * to the matching static setter. OutStockPresenter_Factory calls the same setters right after it
 * constructs a presenter, so both routes set the same three fields in the same order.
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
public final class OutStockPresenter_MembersInjector implements MembersInjector<OutStockPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OutStockPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OutStockPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OutStockPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(OutStockPresenter instance) {
    // Each setter overwrites its field unconditionally. A second injectMembers call on the same
    // presenter replaces the earlier values instead of keeping them.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // This is a direct field write, so the presenter's mErrorHandler must be reachable from this
  // package.
  public static void injectMErrorHandler(OutStockPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(OutStockPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(OutStockPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
