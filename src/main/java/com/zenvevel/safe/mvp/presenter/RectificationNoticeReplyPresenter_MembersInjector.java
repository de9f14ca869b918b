/*
 * Completes a RectificationNoticeReplyPresenter by assigning its error handler, application and
 * app manager fields. The three providers are stored when the injector is built. injectMembers
 * pulls one value from each provider per call and routes it through the static setter for that
 * field. The matching factory's get() calls those same static setters right after running the
 * constructor, so both paths assign the fields the same way.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RectificationNoticeReplyPresenter_MembersInjector implements MembersInjector<RectificationNoticeReplyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RectificationNoticeReplyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RectificationNoticeReplyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RectificationNoticeReplyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RectificationNoticeReplyPresenter instance) {
    // The assignment order does not matter, because each setter touches only its own field. Each
    // provider is read once per call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(RectificationNoticeReplyPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value is stored exactly as passed, including null. Any value already in the field is
    // overwritten.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RectificationNoticeReplyPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RectificationNoticeReplyPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
