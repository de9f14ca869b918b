/*
 * Writes three dependencies into the fields of an existing BaoYanPresenter: an RxErrorHandler, the
 * Application and an AppManager. injectMembers reads each held provider once per call and hands
 * the result to a static setter. BaoYanPresenter_Factory calls the same setters right after the
 * constructor, without an injector instance.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaoYanPresenter_MembersInjector implements MembersInjector<BaoYanPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public BaoYanPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BaoYanPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BaoYanPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BaoYanPresenter instance) {
    // Providers are read at injection time, not when the injector is created.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns directly to the presenter's field, which is why that field can't be private. The value
   * is stored without a null check and replaces any earlier one.
   */
  public static void injectMErrorHandler(BaoYanPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BaoYanPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(BaoYanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
