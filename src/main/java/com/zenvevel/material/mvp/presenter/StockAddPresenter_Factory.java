/*
 * Produces StockAddPresenter objects by calling the constructor with a StockAddContract model and
 * view from two providers. It then sets the error handler, Application and AppManager fields
 * through StockAddPresenter_MembersInjector. A factory built by create holds the five providers
 * and asks each for one value on every get(), so each call yields a separate presenter.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.StockAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StockAddPresenter_Factory implements Factory<StockAddPresenter> {
  private final Provider<StockAddContract.Model> modelProvider;

  private final Provider<StockAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StockAddPresenter_Factory(Provider<StockAddContract.Model> modelProvider,
      Provider<StockAddContract.View> rootViewProvider,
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
  public StockAddPresenter get() {
    // The constructor receives only the model and view. The injected fields are written after it
    // returns, and any value the constructor placed in them is overwritten.
    StockAddPresenter instance = new StockAddPresenter(modelProvider.get(), rootViewProvider.get());
    StockAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StockAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StockAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StockAddPresenter_Factory create(Provider<StockAddContract.Model> modelProvider,
      Provider<StockAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StockAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // This is the constructor-only path: the result lacks the three injected fields until a
  // StockAddPresenter_MembersInjector fills them.
  public static StockAddPresenter newInstance(StockAddContract.Model model,
      StockAddContract.View rootView) {
    return new StockAddPresenter(model, rootView);
  }
}
