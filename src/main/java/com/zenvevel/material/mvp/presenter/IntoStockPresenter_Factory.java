/*
 * Builds IntoStockPresenter objects for Dagger. Each get call asks the model and view providers
 * for the constructor arguments, then hands the new instance to
 * IntoStockPresenter_MembersInjector's static setters for the error handler, Application and
 * AppManager fields. The five providers are fixed at construction and reused by every later get
 * call, and create is a static shortcut to the constructor.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.IntoStockContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntoStockPresenter_Factory implements Factory<IntoStockPresenter> {
  /**
   * The model and view providers feed the constructor; the other three feed field injection after
   * construction.
   */
  private final Provider<IntoStockContract.Model> modelProvider;

  private final Provider<IntoStockContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IntoStockPresenter_Factory(Provider<IntoStockContract.Model> modelProvider,
      Provider<IntoStockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public IntoStockPresenter get() {
    // Constructor arguments come first because the field setters need an existing instance. The
    // factory caches nothing, so each call yields a separate presenter.
    IntoStockPresenter instance = new IntoStockPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, Application, AppManager. If any provider throws,
    // the partly built presenter is dropped and never returned.
    IntoStockPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IntoStockPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IntoStockPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static IntoStockPresenter_Factory create(Provider<IntoStockContract.Model> modelProvider,
      Provider<IntoStockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntoStockPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready objects without touching the providers or the three injected
   * fields, so a caller using it must set those fields itself, for example through the injector's
   * static methods.
   */
  public static IntoStockPresenter newInstance(IntoStockContract.Model model,
      IntoStockContract.View rootView) {
    return new IntoStockPresenter(model, rootView);
  }
}
