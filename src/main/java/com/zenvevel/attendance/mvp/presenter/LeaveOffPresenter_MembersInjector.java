/*
 * Fills the error handler, Application and AppManager fields of an already built
 * LeaveOffPresenter. injectMembers pulls one value from each of its three providers and writes
 * them in turn, while the static helpers let LeaveOffPresenter_Factory write each field right
 * after calling the constructor without creating an injector instance.
 */
package com.zenvevel.attendance.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaveOffPresenter_MembersInjector implements MembersInjector<LeaveOffPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LeaveOffPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LeaveOffPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LeaveOffPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LeaveOffPresenter instance) {
    // Each call overwrites earlier values; calling it twice on one presenter replaces all three
    // fields with whatever the providers yield next.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain field assignment with no null check, so these fields must be reachable from this
   * package.
   */
  public static void injectMErrorHandler(LeaveOffPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LeaveOffPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LeaveOffPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
