/*
 * Fills the RxErrorHandler, Application and AppManager fields of an already constructed
 * PlanPresenter. injectMembers pulls one value from each stored Provider and hands it to the
 * matching static setter. PlanPresenter_Factory calls those same setters right after construction,
 * so both paths share one assignment routine per field.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanPresenter_MembersInjector implements MembersInjector<PlanPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PlanPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Sets the fields in a fixed order: error handler, then application, then app manager. Calling
   * it again on the same presenter overwrites each field with whatever the providers return next.
   */
  @Override
  public void injectMembers(PlanPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, so PlanPresenter.mErrorHandler must be visible within this
   * package; making it private would stop this class from compiling.
   */
  public static void injectMErrorHandler(PlanPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Like the other setters, it does no checking, so a null argument is stored as-is.
   */
  public static void injectMApplication(PlanPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PlanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
