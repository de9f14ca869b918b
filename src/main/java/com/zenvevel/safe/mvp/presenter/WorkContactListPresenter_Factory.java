/*
 * Produces WorkContactListPresenter instances with both constructor and field dependencies filled.
 * get passes the model and root view from their providers to the constructor. It then calls the
 * three static setters of WorkContactListPresenter_MembersInjector for the error handler,
 * application and app manager. Because every get call pulls from all five providers anew, two
 * presenters share an object only if its provider hands back the same one. newInstance stops after
 * construction.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.WorkContactListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkContactListPresenter_Factory implements Factory<WorkContactListPresenter> {
  /**
   * Source of the first constructor argument.
   */
  private final Provider<WorkContactListContract.Model> modelProvider;

  private final Provider<WorkContactListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Just keeps the five providers; resolution waits for get.
   */
  public WorkContactListPresenter_Factory(
      Provider<WorkContactListContract.Model> modelProvider,
      Provider<WorkContactListContract.View> rootViewProvider,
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
   * The constructor runs before any field is set, so it sees mErrorHandler, mApplication and
   * mAppManager as null. An exception from any provider aborts the call without returning the
   * instance.
   */
  @Override
  public WorkContactListPresenter get() {
    WorkContactListPresenter instance =
        new WorkContactListPresenter(modelProvider.get(), rootViewProvider.get());
    WorkContactListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkContactListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkContactListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The five providers are taken and stored in the same order as the constructor's parameters.
   */
  public static WorkContactListPresenter_Factory create(
      Provider<WorkContactListContract.Model> modelProvider,
      Provider<WorkContactListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkContactListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only; the caller must inject the three fields afterwards, for example with
   * WorkContactListPresenter_MembersInjector.
   */
  public static WorkContactListPresenter newInstance(
      WorkContactListContract.Model model,
      WorkContactListContract.View rootView) {
    return new WorkContactListPresenter(model, rootView);
  }
}
