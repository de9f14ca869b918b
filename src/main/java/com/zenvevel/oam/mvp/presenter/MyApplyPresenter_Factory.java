/*
 * Builds MyApplyPresenter objects for Dagger. get() passes a model and a view from their providers
 * to the constructor, then sets the error handler, Application and AppManager through
 * MyApplyPresenter_MembersInjector's static setters. Those fields are still unset while the
 * constructor runs, so it must not use them. newInstance skips the field-setting step.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.zenvevel.oam.mvp.contract.MyApplyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyApplyPresenter_Factory implements Factory<MyApplyPresenter> {
  private final Provider<MyApplyContract.Model> modelProvider;

  private final Provider<MyApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling or checking them; a null provider throws a
   * NullPointerException only once get() uses it.
   */
  public MyApplyPresenter_Factory(Provider<MyApplyContract.Model> modelProvider,
      Provider<MyApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyApplyPresenter get() {
    // Model first, then view, by Java's left-to-right argument evaluation; a new presenter each
    // call.
    MyApplyPresenter instance = new MyApplyPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection comes after construction, in the order error handler, Application,
    // AppManager.
    MyApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor.
   */
  public static MyApplyPresenter_Factory create(Provider<MyApplyContract.Model> modelProvider,
      Provider<MyApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyApplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Plain construction; the three injected fields are not set here.
   */
  public static MyApplyPresenter newInstance(MyApplyContract.Model model,
      MyApplyContract.View rootView) {
    return new MyApplyPresenter(model, rootView);
  }
}
