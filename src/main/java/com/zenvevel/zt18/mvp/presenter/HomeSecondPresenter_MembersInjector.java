/*
 * Fills the RxErrorHandler, Application and AppManager fields of a HomeSecondPresenter that
 * already exists. injectMembers draws one value from each provider and hands it to the matching
 * static setter. HomeSecondPresenter_Factory calls those setters directly after construction, so
 * both routes write the fields the same way. The model and view stay outside this class because
 * they are passed to the constructor.
 */
package com.zenvevel.zt18.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeSecondPresenter_MembersInjector
    implements MembersInjector<HomeSecondPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeSecondPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<HomeSecondPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeSecondPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fields are written in the order error handler, Application, AppManager. If a later provider
   * fails, the earlier assignments remain in place.
   */
  @Override
  public void injectMembers(HomeSecondPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment with no null check; the field must be visible from this package.
   */
  public static void injectMErrorHandler(
      HomeSecondPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HomeSecondPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Replaces any AppManager set by an earlier call.
   */
  public static void injectMAppManager(HomeSecondPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
