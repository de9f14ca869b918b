/*
 * Builds a fully wired WorkContactListDetailPresenter for Dagger. get first constructs the
 * presenter from a model and a root view taken from their providers. It then sets the error
 * handler, application and app manager fields through the static setters of
 * WorkContactListDetailPresenter_MembersInjector. Each get call asks all five providers again, so
 * whether objects are shared between presenters depends on how those providers are bound.
 * newInstance does only the constructor step and leaves the three fields for the caller to fill.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.WorkContactListDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkContactListDetailPresenter_Factory
    implements Factory<WorkContactListDetailPresenter> {
  /**
   * Supplies the model half of the contract that goes to the constructor.
   */
  private final Provider<WorkContactListDetailContract.Model> modelProvider;

  private final Provider<WorkContactListDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public WorkContactListDetailPresenter_Factory(
      Provider<WorkContactListDetailContract.Model> modelProvider,
      Provider<WorkContactListDetailContract.View> rootViewProvider,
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
   * Fields are injected only after the constructor returns, so during construction mErrorHandler,
   * mApplication and mAppManager are still null and the constructor must not use them. If any
   * provider throws, the exception leaves get and the partly built presenter is never returned.
   */
  @Override
  public WorkContactListDetailPresenter get() {
    WorkContactListDetailPresenter instance =
        new WorkContactListDetailPresenter(modelProvider.get(), rootViewProvider.get());
    WorkContactListDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkContactListDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkContactListDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same five providers in the same order; swapping
   * the arguments of the same type would wire the wrong values.
   */
  public static WorkContactListDetailPresenter_Factory create(
      Provider<WorkContactListDetailContract.Model> modelProvider,
      Provider<WorkContactListDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkContactListDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so a presenter made here has its three injected fields unset until the
   * MembersInjector is applied to it.
   */
  public static WorkContactListDetailPresenter newInstance(
      WorkContactListDetailContract.Model model,
      WorkContactListDetailContract.View rootView) {
    return new WorkContactListDetailPresenter(model, rootView);
  }
}
