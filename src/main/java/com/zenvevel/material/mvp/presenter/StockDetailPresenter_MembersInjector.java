/*
 * Sets the error handler, Application and AppManager fields of a constructed StockDetailPresenter.
 * injectMembers pulls one value from each provider stored by the constructor and routes it through
 * the matching static setter. StockDetailPresenter_Factory calls those static setters directly
 * after construction, so a change to how a field is set belongs in its setter if it is to affect
 * both paths.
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
public final class StockDetailPresenter_MembersInjector implements MembersInjector<StockDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StockDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<StockDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StockDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(StockDetailPresenter instance) {
    // Calling this on a presenter the factory already produced sets all three fields a second time
    // with fresh provider values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(StockDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain assignment with no null or repeat check.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StockDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(StockDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
