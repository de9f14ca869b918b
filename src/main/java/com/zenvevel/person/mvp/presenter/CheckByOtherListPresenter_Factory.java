/*
 * Creates CheckByOtherListPresenter instances on request. The model and view providers feed the
 * constructor, and three more providers fill the error handler, application and app manager fields
 * through CheckByOtherListPresenter_MembersInjector's static setters. The five providers are fixed
 * at construction and queried anew on each get, so every call yields a new presenter object.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.CheckByOtherListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckByOtherListPresenter_Factory implements Factory<CheckByOtherListPresenter> {
  private final Provider<CheckByOtherListContract.Model> modelProvider;

  private final Provider<CheckByOtherListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CheckByOtherListPresenter_Factory(Provider<CheckByOtherListContract.Model> modelProvider,
      Provider<CheckByOtherListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CheckByOtherListPresenter get() {
    // The model is obtained before the view because arguments are evaluated left to right. Only
    // these two values are in place when the constructor runs.
    CheckByOtherListPresenter instance = new CheckByOtherListPresenter(modelProvider.get(), rootViewProvider.get());
    // Field values are set after construction, error handler first, then application, then app
    // manager. Changing this order changes the order in which the three providers are asked.
    CheckByOtherListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckByOtherListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckByOtherListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only forwards to the constructor. Null providers are accepted here and fail with a
   * NullPointerException at the first get.
   */
  public static CheckByOtherListPresenter_Factory create(
      Provider<CheckByOtherListContract.Model> modelProvider,
      Provider<CheckByOtherListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CheckByOtherListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips the three field assignments, so the returned presenter holds only what its constructor
   * set. The members injector's injectMembers or static setters are needed to add the rest.
   */
  public static CheckByOtherListPresenter newInstance(CheckByOtherListContract.Model model,
      CheckByOtherListContract.View rootView) {
    return new CheckByOtherListPresenter(model, rootView);
  }
}
