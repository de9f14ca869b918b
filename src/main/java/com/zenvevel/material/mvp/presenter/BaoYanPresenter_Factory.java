/*
 * Produces BaoYanPresenter objects. get() builds one from the model and view providers, then sets
 * its error handler, application and app manager through BaoYanPresenter_MembersInjector's static
 * setters before returning it. Every get() call returns a new presenter and reads each of the five
 * providers once. create and the constructor only keep references to the providers.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.BaoYanContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaoYanPresenter_Factory implements Factory<BaoYanPresenter> {
  private final Provider<BaoYanContract.Model> modelProvider;

  private final Provider<BaoYanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BaoYanPresenter_Factory(Provider<BaoYanContract.Model> modelProvider,
      Provider<BaoYanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BaoYanPresenter get() {
    // Construction comes before field injection, so constructor code can use model and view but
    // not the three injected fields.
    BaoYanPresenter instance = new BaoYanPresenter(modelProvider.get(), rootViewProvider.get());
    BaoYanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaoYanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaoYanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BaoYanPresenter_Factory create(Provider<BaoYanContract.Model> modelProvider,
      Provider<BaoYanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BaoYanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses the providers and the field setters, so mErrorHandler, mApplication and mAppManager
   * are not assigned by this method.
   */
  public static BaoYanPresenter newInstance(BaoYanContract.Model model,
      BaoYanContract.View rootView) {
    return new BaoYanPresenter(model, rootView);
  }
}
