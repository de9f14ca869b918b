/*
 * Creates StockPresenter objects by constructing each with a StockContract model and view taken
 * from providers. It then writes the presenter's error handler, Application and AppManager through
 * the static setters of StockPresenter_MembersInjector. create stores the five providers for later
 * get() calls, while newInstance bypasses both the providers and field injection.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.StockContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StockPresenter_Factory implements Factory<StockPresenter> {
  private final Provider<StockContract.Model> modelProvider;

  private final Provider<StockContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StockPresenter_Factory(Provider<StockContract.Model> modelProvider,
      Provider<StockContract.View> rootViewProvider,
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
  public StockPresenter get() {
    // Each call builds a fresh presenter. The model and view providers are each asked once, before
    // the three field providers, in the same order as the parameters of create.
    StockPresenter instance = new StockPresenter(modelProvider.get(), rootViewProvider.get());
    StockPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StockPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StockPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StockPresenter_Factory create(Provider<StockContract.Model> modelProvider,
      Provider<StockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StockPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // The returned presenter has only its model and view. Its error handler, Application and
  // AppManager stay unset until a members injector runs on it.
  public static StockPresenter newInstance(StockContract.Model model,
      StockContract.View rootView) {
    return new StockPresenter(model, rootView);
  }
}
