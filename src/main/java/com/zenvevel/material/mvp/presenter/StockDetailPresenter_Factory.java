/*
 * Provides StockDetailPresenter objects. get() passes the StockDetailContract model and view from
 * two providers to the constructor, then fills the error handler, Application and AppManager
 * fields by way of StockDetailPresenter_MembersInjector. The providers are captured once in the
 * constructor and queried on each get(). How long any dependency lives is therefore decided by the
 * provider behind it, not by this class.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.StockDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StockDetailPresenter_Factory implements Factory<StockDetailPresenter> {
  private final Provider<StockDetailContract.Model> modelProvider;

  private final Provider<StockDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StockDetailPresenter_Factory(Provider<StockDetailContract.Model> modelProvider,
      Provider<StockDetailContract.View> rootViewProvider,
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
  public StockDetailPresenter get() {
    // If the model or view provider throws, get() stops before any field is written, so the caller
    // gets no half-built presenter.
    StockDetailPresenter instance = new StockDetailPresenter(modelProvider.get(), rootViewProvider.get());
    StockDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StockDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StockDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Wraps the providers without invoking any of them, so building the factory asks for no
  // dependency values.
  public static StockDetailPresenter_Factory create(
      Provider<StockDetailContract.Model> modelProvider,
      Provider<StockDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StockDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Only the constructor runs here. The three injected fields stay unset until
  // StockDetailPresenter_MembersInjector is applied.
  public static StockDetailPresenter newInstance(StockDetailContract.Model model,
      StockDetailContract.View rootView) {
    return new StockDetailPresenter(model, rootView);
  }
}
