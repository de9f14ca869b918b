/*
 * Builds CheckByOtherDetailPresenter objects from five providers. The model and view go into the
 * presenter's constructor. The error handler, application and app manager are then written into
 * the new presenter through the static setters of CheckByOtherDetailPresenter_MembersInjector. The
 * factory keeps the providers and reads them again on every get call, so each call builds a
 * separate presenter.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.CheckByOtherDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckByOtherDetailPresenter_Factory implements Factory<CheckByOtherDetailPresenter> {
  private final Provider<CheckByOtherDetailContract.Model> modelProvider;

  private final Provider<CheckByOtherDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CheckByOtherDetailPresenter_Factory(
      Provider<CheckByOtherDetailContract.Model> modelProvider,
      Provider<CheckByOtherDetailContract.View> rootViewProvider,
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
  public CheckByOtherDetailPresenter get() {
    // Java evaluates constructor arguments left to right, so the model provider is asked before
    // the view provider. At this point only those two values are set on the presenter.
    CheckByOtherDetailPresenter instance = new CheckByOtherDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The three remaining fields are written only after the constructor has returned, in the order
    // error handler, application, app manager, so code in the constructor cannot see them through
    // this path.
    CheckByOtherDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckByOtherDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckByOtherDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Passes the providers straight to the constructor without checking them. A null provider only
   * shows up as a NullPointerException once get is called.
   */
  public static CheckByOtherDetailPresenter_Factory create(
      Provider<CheckByOtherDetailContract.Model> modelProvider,
      Provider<CheckByOtherDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CheckByOtherDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready model and view objects but leaves the three injected fields as
   * the constructor left them. CheckByOtherDetailPresenter_MembersInjector.injectMembers can fill
   * them afterwards.
   */
  public static CheckByOtherDetailPresenter newInstance(CheckByOtherDetailContract.Model model,
      CheckByOtherDetailContract.View rootView) {
    return new CheckByOtherDetailPresenter(model, rootView);
  }
}
