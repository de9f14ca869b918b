/*
 * Supplies OutStockDetailPresenter objects. get() constructs one from the model and view
 * providers, then sets its error handler, Application and AppManager fields through
 * OutStockDetailPresenter_MembersInjector. The static create method only wraps the five providers
 * and asks none of them for a value, so nothing is built until get() runs. newInstance is the
 * constructor-only path.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.OutStockDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OutStockDetailPresenter_Factory implements Factory<OutStockDetailPresenter> {
  private final Provider<OutStockDetailContract.Model> modelProvider;

  private final Provider<OutStockDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OutStockDetailPresenter_Factory(
      Provider<OutStockDetailContract.Model> modelProvider,
      Provider<OutStockDetailContract.View> rootViewProvider,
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
  public OutStockDetailPresenter get() {
    // Each call constructs a new presenter, so this method never hands out the same presenter
    // twice. The model and view are whatever their providers give at that moment.
    OutStockDetailPresenter instance = new OutStockDetailPresenter(modelProvider.get(), rootViewProvider.get());
    OutStockDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OutStockDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OutStockDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OutStockDetailPresenter_Factory create(
      Provider<OutStockDetailContract.Model> modelProvider,
      Provider<OutStockDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OutStockDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Returns a presenter with only the model and view set. The three injectable fields stay unset
  // until the caller runs the members injector on it.
  public static OutStockDetailPresenter newInstance(
      OutStockDetailContract.Model model, OutStockDetailContract.View rootView) {
    return new OutStockDetailPresenter(model, rootView);
  }
}
