/*
 * Creates OutStockPresenter objects in two steps: constructor injection with the OutStockContract
 * model and view taken from providers, then field injection of the RxErrorHandler, Application and
 * AppManager. The second step uses the static setters in OutStockPresenter_MembersInjector. create
 * wraps the providers for later use, and newInstance performs only the first step, for callers
 * that inject the fields another way.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.OutStockContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OutStockPresenter_Factory implements Factory<OutStockPresenter> {
  private final Provider<OutStockContract.Model> modelProvider;

  private final Provider<OutStockContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OutStockPresenter_Factory(
      Provider<OutStockContract.Model> modelProvider,
      Provider<OutStockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OutStockPresenter get() {
    // Five provider lookups happen per call, the model and view before the three field values. An
    // exception from any provider aborts get(), so no partly injected presenter is returned.
    OutStockPresenter instance = new OutStockPresenter(modelProvider.get(), rootViewProvider.get());
    OutStockPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OutStockPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OutStockPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Stores the providers only; no provider is asked for a value until get() is called.
  public static OutStockPresenter_Factory create(Provider<OutStockContract.Model> modelProvider,
      Provider<OutStockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OutStockPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static OutStockPresenter newInstance(OutStockContract.Model model,
      OutStockContract.View rootView) {
    return new OutStockPresenter(model, rootView);
  }
}
