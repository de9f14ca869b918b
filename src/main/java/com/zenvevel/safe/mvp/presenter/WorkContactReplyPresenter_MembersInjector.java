/*
 * Supplies the error handler, application and app manager to a WorkContactReplyPresenter that is
 * already built. injectMembers pulls one value from each stored provider and writes it through a
 * static setter. WorkContactReplyPresenter_Factory calls the same setters, so both paths fill the
 * same three fields in the same order.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkContactReplyPresenter_MembersInjector
    implements MembersInjector<WorkContactReplyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved until injection.
   */
  public WorkContactReplyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WorkContactReplyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkContactReplyPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Resolves error handler, then application, then app manager; an exception partway leaves the
   * earlier assignments in place and the later fields untouched.
   */
  @Override
  public void injectMembers(WorkContactReplyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Each setter overwrites the field, so calling injectMembers twice replaces the first values
   * with whatever the providers return the second time.
   */
  public static void injectMErrorHandler(WorkContactReplyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WorkContactReplyPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WorkContactReplyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
