/*
 * Creates HomeSecondPresenter objects. get constructs one from a HomeSecondContract.Model and a
 * HomeSecondContract.View, then injects the RxErrorHandler, Application and AppManager through
 * HomeSecondPresenter_MembersInjector's static setters. All five providers are stored once and
 * queried on every get. create bundles the providers into a factory, while newInstance calls the
 * constructor alone and sets none of the three injected fields.
 */
package com.zenvevel.zt18.mvp.presenter;

import android.app.Application;

import com.zenvevel.zt18.mvp.contract.HomeSecondContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeSecondPresenter_Factory implements Factory<HomeSecondPresenter> {
  private final Provider<HomeSecondContract.Model> modelProvider;

  private final Provider<HomeSecondContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeSecondPresenter_Factory(
      Provider<HomeSecondContract.Model> modelProvider,
      Provider<HomeSecondContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Construction comes first, so the HomeSecondPresenter constructor cannot read the three
   * injected fields. Injection then follows the order error handler, Application, AppManager. A
   * provider that throws ends the call before any instance is returned.
   */
  @Override
  public HomeSecondPresenter get() {
    HomeSecondPresenter instance =
        new HomeSecondPresenter(modelProvider.get(), rootViewProvider.get());
    HomeSecondPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeSecondPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeSecondPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeSecondPresenter_Factory create(
      Provider<HomeSecondContract.Model> modelProvider,
      Provider<HomeSecondContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeSecondPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only model and view are supplied; the three field injections done in get are skipped here.
   */
  public static HomeSecondPresenter newInstance(
      HomeSecondContract.Model model, HomeSecondContract.View rootView) {
    return new HomeSecondPresenter(model, rootView);
  }
}
