/*
 * Creates WorkContactReplyPresenter objects with all dependencies in place. get builds the
 * presenter from the model and root view providers. It then assigns the error handler, application
 * and app manager through WorkContactReplyPresenter_MembersInjector's static setters. Every get
 * call resolves all five providers again, so whether presenters share objects depends on how each
 * provider is bound. newInstance offers the constructor step alone for callers that inject the
 * fields themselves.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.WorkContactReplyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkContactReplyPresenter_Factory
    implements Factory<WorkContactReplyPresenter> {
  /**
   * Yields the model passed first to the constructor.
   */
  private final Provider<WorkContactReplyContract.Model> modelProvider;

  private final Provider<WorkContactReplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; no values are fetched until get.
   */
  public WorkContactReplyPresenter_Factory(
      Provider<WorkContactReplyContract.Model> modelProvider,
      Provider<WorkContactReplyContract.View> rootViewProvider,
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
   * The constructor finishes before the three fields are assigned, so it cannot rely on them. A
   * provider that throws ends get with no instance returned.
   */
  @Override
  public WorkContactReplyPresenter get() {
    WorkContactReplyPresenter instance =
        new WorkContactReplyPresenter(modelProvider.get(), rootViewProvider.get());
    WorkContactReplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkContactReplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkContactReplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes and stores the five providers in the constructor's order.
   */
  public static WorkContactReplyPresenter_Factory create(
      Provider<WorkContactReplyContract.Model> modelProvider,
      Provider<WorkContactReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkContactReplyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication and mAppManager unset.
   */
  public static WorkContactReplyPresenter newInstance(
      WorkContactReplyContract.Model model,
      WorkContactReplyContract.View rootView) {
    return new WorkContactReplyPresenter(model, rootView);
  }
}
