/*
 * Builds a WarehousingPresenter using both constructor injection and field injection. get asks the
 * model and root-view Providers for the constructor arguments. It then uses the static setters of
 * WarehousingPresenter_MembersInjector to fill the error handler, application and app manager
 * fields before returning the instance. Each call to get makes a new presenter and asks every
 * Provider again. newInstance only runs the constructor and leaves those three fields unset, so a
 * caller using it must set them itself.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.WarehousingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarehousingPresenter_Factory implements Factory<WarehousingPresenter> {
  private final Provider<WarehousingContract.Model> modelProvider;

  private final Provider<WarehousingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WarehousingPresenter_Factory(Provider<WarehousingContract.Model> modelProvider,
      Provider<WarehousingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WarehousingPresenter get() {
    // The constructor has to run first, because the three fields can only be written once an
    // instance exists.
    WarehousingPresenter instance = new WarehousingPresenter(modelProvider.get(), rootViewProvider.get());
    WarehousingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WarehousingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WarehousingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only stores the five Providers; none of them is asked for a value until get runs.
  public static WarehousingPresenter_Factory create(
      Provider<WarehousingContract.Model> modelProvider,
      Provider<WarehousingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WarehousingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static WarehousingPresenter newInstance(WarehousingContract.Model model,
      WarehousingContract.View rootView) {
    return new WarehousingPresenter(model, rootView);
  }
}
