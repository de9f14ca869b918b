/*
 * Creates a ConsumeAddPresenter on each get() call. It passes the model and view from their
 * providers to the constructor, then writes the RxErrorHandler, Application and AppManager into
 * fields through ConsumeAddPresenter_MembersInjector's static setters. All five providers are read
 * once per call, in that order, and none is read when the factory is created. The constructor
 * therefore runs before the three fields are set and sees only model and view.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.ConsumeAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeAddPresenter_Factory implements Factory<ConsumeAddPresenter> {
  private final Provider<ConsumeAddContract.Model> modelProvider;

  private final Provider<ConsumeAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConsumeAddPresenter_Factory(Provider<ConsumeAddContract.Model> modelProvider,
      Provider<ConsumeAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ConsumeAddPresenter get() {
    // The setters need the finished object, which is why construction has to happen before any
    // injection call.
    ConsumeAddPresenter instance = new ConsumeAddPresenter(modelProvider.get(), rootViewProvider.get());
    ConsumeAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConsumeAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConsumeAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ConsumeAddPresenter_Factory create(
      Provider<ConsumeAddContract.Model> modelProvider,
      Provider<ConsumeAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ConsumeAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Uses the constructor alone and leaves the error handler, application and app manager fields
   * for the caller to set.
   */
  public static ConsumeAddPresenter newInstance(ConsumeAddContract.Model model,
      ConsumeAddContract.View rootView) {
    return new ConsumeAddPresenter(model, rootView);
  }
}
