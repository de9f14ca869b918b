/*
 * Builds ApplyDetailPresenter objects. get() passes the contract's Model and View to the
 * constructor, then sets the error handler, Application and AppManager fields through the static
 * setters of ApplyDetailPresenter_MembersInjector. The five providers are fixed when the factory
 * is built, and create() is the static way to wire them. newInstance() covers only the constructor
 * step. Every get() call asks each provider once and returns a new presenter.
 */
package com.zenvevel.partybuild.mvp.presenter;

import android.app.Application;

import com.zenvevel.partybuild.mvp.contract.ApplyDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyDetailPresenter_Factory implements Factory<ApplyDetailPresenter> {
  private final Provider<ApplyDetailContract.Model> modelProvider;

  private final Provider<ApplyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyDetailPresenter_Factory(Provider<ApplyDetailContract.Model> modelProvider,
      Provider<ApplyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ApplyDetailPresenter get() {
    // Model and View are fetched before any field injection, so the presenter's constructor cannot
    // use mErrorHandler, mApplication or mAppManager, because they are still null there.
    ApplyDetailPresenter instance = new ApplyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ApplyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ApplyDetailPresenter_Factory create(
      Provider<ApplyDetailContract.Model> modelProvider,
      Provider<ApplyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApplyDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This skips all three field injections, so a presenter made here needs them set afterwards, for
   * example with an ApplyDetailPresenter_MembersInjector.
   */
  public static ApplyDetailPresenter newInstance(ApplyDetailContract.Model model,
      ApplyDetailContract.View rootView) {
    return new ApplyDetailPresenter(model, rootView);
  }
}
