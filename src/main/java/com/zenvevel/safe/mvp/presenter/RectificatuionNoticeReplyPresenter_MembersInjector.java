/*
 * Fills in the RxErrorHandler, Application and AppManager fields of an existing
 * RectificatuionNoticeReplyPresenter. The constructor and create both keep the three providers.
 * injectMembers requests a value from each provider and hands it to the static setter for that
 * field. The static setters write the presenter's fields directly, and the matching factory calls
 * them as well after construction.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RectificatuionNoticeReplyPresenter_MembersInjector implements MembersInjector<RectificatuionNoticeReplyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RectificatuionNoticeReplyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RectificatuionNoticeReplyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RectificatuionNoticeReplyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RectificatuionNoticeReplyPresenter instance) {
    // Every call reads the providers anew. Injecting the same presenter twice replaces its fields
    // with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(RectificatuionNoticeReplyPresenter instance,
      RxErrorHandler mErrorHandler) {
    // There is no validation, so a null value from the provider is stored as null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RectificatuionNoticeReplyPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RectificatuionNoticeReplyPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
