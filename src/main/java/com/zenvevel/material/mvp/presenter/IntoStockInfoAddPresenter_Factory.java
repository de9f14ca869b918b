/*
 * Makes IntoStockInfoAddPresenter objects for a Dagger graph. The constructor stores five
 * providers without reading them. Each get() call pulls the model and view into the presenter's
 * constructor, then sets the error handler, application and app manager fields using
 * IntoStockInfoAddPresenter_MembersInjector's static setters. Since field setting follows
 * construction, the presenter's constructor cannot rely on those three fields.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.IntoStockInfoAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntoStockInfoAddPresenter_Factory implements Factory<IntoStockInfoAddPresenter> {
  private final Provider<IntoStockInfoAddContract.Model> modelProvider;

  private final Provider<IntoStockInfoAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IntoStockInfoAddPresenter_Factory(
      Provider<IntoStockInfoAddContract.Model> modelProvider,
      Provider<IntoStockInfoAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public IntoStockInfoAddPresenter get() {
    // A new presenter per call, with all five providers read once each. Whether the model or view
    // objects are shared across presenters is up to the providers.
    IntoStockInfoAddPresenter instance = new IntoStockInfoAddPresenter(modelProvider.get(), rootViewProvider.get());
    IntoStockInfoAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IntoStockInfoAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IntoStockInfoAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with the same five providers in the same order.
   */
  public static IntoStockInfoAddPresenter_Factory create(
      Provider<IntoStockInfoAddContract.Model> modelProvider,
      Provider<IntoStockInfoAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntoStockInfoAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter from ready-made values and queries no provider. The error handler,
   * application and app manager fields remain unset until the caller injects them.
   */
  public static IntoStockInfoAddPresenter newInstance(IntoStockInfoAddContract.Model model,
      IntoStockInfoAddContract.View rootView) {
    return new IntoStockInfoAddPresenter(model, rootView);
  }
}
