/*
 * Injects three fields into a DocumentPresenter that already exists. injectMembers() takes one
 * value from each provider and passes it to a static setter that assigns the field directly, which
 * requires the field to be visible within this package. DocumentPresenter_Factory calls the same
 * setters, keeping the two injection paths consistent.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentPresenter_MembersInjector implements MembersInjector<DocumentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * This only wraps the providers. Their values are obtained on each injectMembers() call.
   */
  public static MembersInjector<DocumentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DocumentPresenter instance) {
    // The order is fixed as error handler, Application, AppManager. Repeating the call replaces
    // all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(DocumentPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a direct write with no null check.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DocumentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(DocumentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
