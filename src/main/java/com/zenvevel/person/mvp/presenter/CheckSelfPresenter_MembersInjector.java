/*
 * Injects the error handler, application and app manager into an existing CheckSelfPresenter.
 * injectMembers takes one value from each stored provider and passes it to the corresponding
 * static setter. The factory calls these same setters after construction, keeping the order of
 * assignment the same on both routes.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckSelfPresenter_MembersInjector implements MembersInjector<CheckSelfPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CheckSelfPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CheckSelfPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CheckSelfPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call replaces the three fields with fresh provider values, so a second injection
   * overwrites the first.
   */
  @Override
  public void injectMembers(CheckSelfPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the value straight into the field with no null check. The field must be accessible from
   * this package because it is written directly.
   */
  public static void injectMErrorHandler(CheckSelfPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CheckSelfPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CheckSelfPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
