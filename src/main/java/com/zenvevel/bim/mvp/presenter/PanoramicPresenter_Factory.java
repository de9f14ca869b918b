/*
 * Builds PanoramicPresenter objects for the Dagger object graph. The model and view come from
 * providers and go into the constructor, and the error handler, application and app manager fields
 * are filled in afterwards. Those fields are written through the static methods of
 * PanoramicPresenter_MembersInjector, so both classes set them in the same way. Each get call
 * makes a new presenter, and whether its dependencies are shared depends on the providers
 * supplied.
 */
package com.zenvevel.bim.mvp.presenter;

import android.app.Application;

import com.zenvevel.bim.mvp.contract.PanoramicContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PanoramicPresenter_Factory implements Factory<PanoramicPresenter> {
  private final Provider<PanoramicContract.Model> modelProvider;

  private final Provider<PanoramicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PanoramicPresenter_Factory(Provider<PanoramicContract.Model> modelProvider,
      Provider<PanoramicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PanoramicPresenter get() {
    // Constructor arguments are resolved before any field is set, so the presenter's constructor
    // cannot rely on mErrorHandler, mApplication or mAppManager; each provider is called once per
    // presenter.
    PanoramicPresenter instance = new PanoramicPresenter(modelProvider.get(), rootViewProvider.get());
    PanoramicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PanoramicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PanoramicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PanoramicPresenter_Factory create(Provider<PanoramicContract.Model> modelProvider,
      Provider<PanoramicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PanoramicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the three injected fields keep their defaults unless the caller
   * fills them, for example through PanoramicPresenter_MembersInjector.
   */
  public static PanoramicPresenter newInstance(PanoramicContract.Model model,
      PanoramicContract.View rootView) {
    return new PanoramicPresenter(model, rootView);
  }
}
