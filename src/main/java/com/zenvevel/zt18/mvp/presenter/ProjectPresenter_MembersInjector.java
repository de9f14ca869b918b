/*
 * Injects the RxErrorHandler, Application and AppManager into an existing ProjectPresenter.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * ProjectPresenter_Factory uses those same setters after construction, so both ways of obtaining a
 * presenter write these fields identically. The model and view are outside its scope because they
 * are constructor arguments.
 */
package com.zenvevel.zt18.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectPresenter_MembersInjector implements MembersInjector<ProjectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProjectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The order is error handler, Application, AppManager. An exception from a later provider leaves
   * the earlier fields already assigned.
   */
  @Override
  public void injectMembers(ProjectPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field as given, including null, with no check.
   */
  public static void injectMErrorHandler(ProjectPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProjectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * A second call overwrites the AppManager set earlier.
   */
  public static void injectMAppManager(ProjectPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
