/*
 * Makes CheckSelfPresenter objects. The model and view providers supply the constructor arguments,
 * then the error handler, application and app manager providers fill the matching fields through
 * CheckSelfPresenter_MembersInjector's static setters. The factory holds all five providers and
 * asks them again on every get, so each call returns a new presenter.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.CheckSelfContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckSelfPresenter_Factory implements Factory<CheckSelfPresenter> {
  private final Provider<CheckSelfContract.Model> modelProvider;

  private final Provider<CheckSelfContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CheckSelfPresenter_Factory(Provider<CheckSelfContract.Model> modelProvider,
      Provider<CheckSelfContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CheckSelfPresenter get() {
    // The model provider is asked first and the view provider second, following left-to-right
    // argument evaluation. The three remaining fields are still unset here.
    CheckSelfPresenter instance = new CheckSelfPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments happen only after construction, so the constructor cannot rely on this
    // factory having set them.
    CheckSelfPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckSelfPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckSelfPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Creates the factory without validating the providers. A null one is reported only as a
   * NullPointerException from get.
   */
  public static CheckSelfPresenter_Factory create(
      Provider<CheckSelfContract.Model> modelProvider,
      Provider<CheckSelfContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CheckSelfPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with just the model and view. The error handler, application and app
   * manager remain as the constructor left them until the members injector assigns them.
   */
  public static CheckSelfPresenter newInstance(CheckSelfContract.Model model,
      CheckSelfContract.View rootView) {
    return new CheckSelfPresenter(model, rootView);
  }
}
