/*
 * Builds OutStockAddPresenter instances by taking a model and a view from their providers for the
 * constructor, then filling the error handler, Application and AppManager fields through the
 * static setters of OutStockAddPresenter_MembersInjector. The five providers are stored at
 * construction and asked again on every get(). Whether presenters share any of these objects
 * therefore depends only on what each provider returns.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.OutStockAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OutStockAddPresenter_Factory implements Factory<OutStockAddPresenter> {
  private final Provider<OutStockAddContract.Model> modelProvider;

  private final Provider<OutStockAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OutStockAddPresenter_Factory(
      Provider<OutStockAddContract.Model> modelProvider,
      Provider<OutStockAddContract.View> rootViewProvider,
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
  public OutStockAddPresenter get() {
    // The constructor runs first because the three field writes need an existing instance. A
    // presenter coming straight out of the constructor still has those fields unset, and any value
    // the constructor put in them is overwritten here.
    OutStockAddPresenter instance = new OutStockAddPresenter(modelProvider.get(), rootViewProvider.get());
    OutStockAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OutStockAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OutStockAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OutStockAddPresenter_Factory create(
      Provider<OutStockAddContract.Model> modelProvider,
      Provider<OutStockAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OutStockAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Skips field injection entirely. The result has no error handler, Application or AppManager
  // until something such as OutStockAddPresenter_MembersInjector.injectMembers fills them.
  public static OutStockAddPresenter newInstance(OutStockAddContract.Model model,
      OutStockAddContract.View rootView) {
    return new OutStockAddPresenter(model, rootView);
  }
}
