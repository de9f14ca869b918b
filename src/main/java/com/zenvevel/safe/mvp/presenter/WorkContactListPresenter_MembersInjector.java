/*
 * Sets the error handler, application and app manager fields on a constructed
 * WorkContactListPresenter. Providers passed at construction are resolved only inside
 * injectMembers, each result going to a static setter that writes the field directly.
 * WorkContactListPresenter_Factory reuses those setters after construction, so renaming a
 * presenter field means changing both.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkContactListPresenter_MembersInjector
    implements MembersInjector<WorkContactListPresenter> {
  /**
   * Asked for a value on every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkContactListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WorkContactListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkContactListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Order is error handler, application, app manager; if the application provider throws, only
   * mErrorHandler has been updated.
   */
  @Override
  public void injectMembers(WorkContactListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the given value unchecked, so a null leaves the field null.
   */
  public static void injectMErrorHandler(
      WorkContactListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WorkContactListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WorkContactListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
