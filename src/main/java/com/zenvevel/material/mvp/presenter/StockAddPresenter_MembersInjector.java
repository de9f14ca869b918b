/*
 * Injects an RxErrorHandler, Application and AppManager into an existing StockAddPresenter. The
 * instance form reads its three stored providers inside injectMembers. The static setters take
 * ready values, and StockAddPresenter_Factory calls them after construction. Every setter assigns
 * its field directly, so those presenter fields need package-level access for this class to
 * compile.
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
public final class StockAddPresenter_MembersInjector implements MembersInjector<StockAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StockAddPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<StockAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StockAddPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(StockAddPresenter instance) {
    // The provider order matches the factory: error handler, then Application, then AppManager,
    // each fetched once per call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(StockAddPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StockAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  // The assignment checks nothing, so a null AppManager is stored without complaint.
  public static void injectMAppManager(StockAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
