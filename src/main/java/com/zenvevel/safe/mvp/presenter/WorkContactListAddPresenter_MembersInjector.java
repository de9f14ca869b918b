/*
 * Fills the error handler, application and app manager fields of a WorkContactListAddPresenter
 * that already exists, using values taken from three Dagger providers. The constructor or create
 * stores the providers. injectMembers later takes one value from each provider and passes it to
 * the matching static setter, which writes the field directly. The setters can also be called on
 * their own with values already in hand, which is why the presenter's fields must be visible from
 * this package.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkContactListAddPresenter_MembersInjector
    implements MembersInjector<WorkContactListAddPresenter> {
  /**
   * Held rather than resolved up front, so each injectMembers call asks the provider again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkContactListAddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Does the same as the constructor and checks nothing; a null provider only fails, with a
   * NullPointerException, once injectMembers calls get on it.
   */
  public static MembersInjector<WorkContactListAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkContactListAddPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Values are fetched in a fixed order: error handler, then application, then app manager. If the
   * second provider throws, the error handler is already set and the other two fields keep their
   * earlier values.
   */
  @Override
  public void injectMembers(WorkContactListAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the argument as given, null included.
   */
  public static void injectMErrorHandler(
      WorkContactListAddPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WorkContactListAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WorkContactListAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
