/*
 * Supplies the error handler, application and app manager to a CheckByOtherListPresenter that
 * already exists. injectMembers asks each stored provider for a value once and passes it to the
 * matching static setter. CheckByOtherListPresenter_Factory uses those static setters directly
 * after building the presenter, so both routes share one order of assignment.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckByOtherListPresenter_MembersInjector implements MembersInjector<CheckByOtherListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CheckByOtherListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CheckByOtherListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CheckByOtherListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Repeated calls re-read all three providers and overwrite the fields, so the last injection
   * wins.
   */
  @Override
  public void injectMembers(CheckByOtherListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field write with no validation: whatever value arrives, null included, is stored. The
   * field has to be visible from this package because it is written directly.
   */
  public static void injectMErrorHandler(CheckByOtherListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CheckByOtherListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CheckByOtherListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
