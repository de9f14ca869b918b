/*
 * Supplies ProjectPresenter instances. get builds the presenter from a ProjectContract.Model and a
 * ProjectContract.View, then sets the RxErrorHandler, Application and AppManager fields via
 * ProjectPresenter_MembersInjector's static setters. The factory holds all five providers and
 * reads each one on every get. create is the static constructor for the factory, and newInstance
 * performs only the constructor call with no field injection.
 */
package com.zenvevel.zt18.mvp.presenter;

import android.app.Application;

import com.zenvevel.zt18.mvp.contract.ProjectContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectPresenter_Factory implements Factory<ProjectPresenter> {
  private final Provider<ProjectContract.Model> modelProvider;

  private final Provider<ProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectPresenter_Factory(
      Provider<ProjectContract.Model> modelProvider,
      Provider<ProjectContract.View> rootViewProvider,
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
   * The model and view enter through the constructor, and the remaining three fields are set
   * afterward, error handler first and AppManager last. The constructor therefore runs before
   * those fields exist. Every call yields a new presenter.
   */
  @Override
  public ProjectPresenter get() {
    ProjectPresenter instance = new ProjectPresenter(modelProvider.get(), rootViewProvider.get());
    ProjectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProjectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProjectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProjectPresenter_Factory create(
      Provider<ProjectContract.Model> modelProvider,
      Provider<ProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here has none of its three injected fields set by this method.
   */
  public static ProjectPresenter newInstance(
      ProjectContract.Model model, ProjectContract.View rootView) {
    return new ProjectPresenter(model, rootView);
  }
}
