/*
 * Sets three fields on a RectificationNoticePresenter that already exists: the RxErrorHandler, the
 * Application and the AppManager. The constructor or create keeps one Provider for each field.
 * Each injectMembers call asks every provider for a value and passes it to the matching static
 * setter, which writes that field directly. Callers that already hold the values can use the
 * static setters on their own, with no provider.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RectificationNoticePresenter_MembersInjector implements MembersInjector<RectificationNoticePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RectificationNoticePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RectificationNoticePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RectificationNoticePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RectificationNoticePresenter instance) {
    // Providers are read at injection time rather than when this injector is built, so every
    // injectMembers call fetches fresh values. Whether repeated calls get the same object depends
    // on how each provider is scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(RectificationNoticePresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write with no null check. A null argument leaves the field null, and a
    // second call replaces the earlier value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RectificationNoticePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RectificationNoticePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
