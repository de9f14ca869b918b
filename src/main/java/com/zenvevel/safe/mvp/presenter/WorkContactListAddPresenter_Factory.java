/*
 * Builds WorkContactListAddPresenter instances for Dagger using five stored providers. get() calls
 * the presenter's constructor with a model and a view, then sets the error handler, application
 * and app manager fields through WorkContactListAddPresenter_MembersInjector's static setters.
 * create is the static way to build this factory. newInstance returns a presenter from the
 * constructor alone, with those fields not yet set.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.WorkContactListAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkContactListAddPresenter_Factory implements Factory<WorkContactListAddPresenter> {
  private final Provider<WorkContactListAddContract.Model> modelProvider;

  private final Provider<WorkContactListAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkContactListAddPresenter_Factory(
      Provider<WorkContactListAddContract.Model> modelProvider,
      Provider<WorkContactListAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WorkContactListAddPresenter get() {
    // The constructor runs first, so it cannot read mErrorHandler, mApplication or mAppManager.
    // Those fields receive their values only in the three statements that follow.
    WorkContactListAddPresenter instance = new WorkContactListAddPresenter(modelProvider.get(), rootViewProvider.get());
    WorkContactListAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkContactListAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkContactListAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nothing is cached, so every get() call produces a new presenter and reads the providers
    // again.
    return instance;
  }

  public static WorkContactListAddPresenter_Factory create(
      Provider<WorkContactListAddContract.Model> modelProvider,
      Provider<WorkContactListAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkContactListAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This bypasses the field injection that get() performs. The caller must assign the three
   * fields, for example through the injector's setters, before relying on them.
   */
  public static WorkContactListAddPresenter newInstance(
      WorkContactListAddContract.Model model, WorkContactListAddContract.View rootView) {
    return new WorkContactListAddPresenter(model, rootView);
  }
}
