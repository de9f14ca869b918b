/*
 * Fills the RxErrorHandler, Application and AppManager fields of a StockPresenter that already
 * exists. Dagger builds the injector through create, with one Provider per field. It then calls
 * injectMembers, which asks each Provider for one value per call and hands it to the matching
 * static setter. The static setters write straight into the presenter's fields, so other code can
 * call them directly without a Provider.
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
public final class StockPresenter_MembersInjector implements MembersInjector<StockPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StockPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<StockPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StockPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(StockPresenter instance) {
    // Each Provider is asked again on every call, so injecting two presenters asks each Provider
    // twice; the three fields do not depend on each other, so this order only decides when each
    // Provider is asked.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(StockPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain field write, so mErrorHandler must be reachable from this package; a null argument
    // is stored without a check.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StockPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(StockPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
