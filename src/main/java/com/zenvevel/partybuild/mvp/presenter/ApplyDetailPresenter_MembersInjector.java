/*
 * Sets the RxErrorHandler, Application and AppManager fields of an already built
 * ApplyDetailPresenter. injectMembers reads the three stored providers and hands each value to its
 * static setter. The factory calls the same setters directly, so a change to any setter affects
 * both paths.
 */
package com.zenvevel.partybuild.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyDetailPresenter_MembersInjector implements MembersInjector<ApplyDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ApplyDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApplyDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ApplyDetailPresenter instance) {
    // Each call makes one get() per provider, in the order error handler, Application, AppManager.
    // Calling this twice replaces all three fields with whatever the providers return at that
    // time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ApplyDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write with no null check, so a null argument leaves the field null.
    // The field must stay reachable from this package for the line to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ApplyDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ApplyDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
