/*
 * Produces MaterialAddPresenter instances for Dagger in two stages. The model and view providers
 * supply the constructor arguments, then MaterialAddPresenter_MembersInjector's static setters
 * fill in the error handler, Application and AppManager. All five providers are stored once and
 * queried again on every get call. newInstance covers only the constructor stage.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.MaterialAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialAddPresenter_Factory implements Factory<MaterialAddPresenter> {
  /**
   * The model and view are constructor arguments; the error handler, Application and AppManager
   * providers are used only for field injection.
   */
  private final Provider<MaterialAddContract.Model> modelProvider;

  private final Provider<MaterialAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialAddPresenter_Factory(Provider<MaterialAddContract.Model> modelProvider,
      Provider<MaterialAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MaterialAddPresenter get() {
    // Construction must come before the setters, which write onto this object. Every call creates
    // a fresh presenter, because nothing is cached here.
    MaterialAddPresenter instance = new MaterialAddPresenter(modelProvider.get(), rootViewProvider.get());
    // The setter order is fixed: error handler, Application, AppManager. An exception from any
    // provider leaves the presenter unreturned.
    MaterialAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaterialAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaterialAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MaterialAddPresenter_Factory create(
      Provider<MaterialAddContract.Model> modelProvider,
      Provider<MaterialAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor. The three injected fields are not set here, and the caller must
   * fill them before the presenter relies on them.
   */
  public static MaterialAddPresenter newInstance(MaterialAddContract.Model model,
      MaterialAddContract.View rootView) {
    return new MaterialAddPresenter(model, rootView);
  }
}
