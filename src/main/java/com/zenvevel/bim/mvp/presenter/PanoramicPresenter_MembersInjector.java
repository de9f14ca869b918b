/*
 * Fills the error handler, application and app manager fields of a PanoramicPresenter that already
 * exists, using three providers. injectMembers reads each provider once and passes the value to a
 * static setter. PanoramicPresenter_Factory calls those same setters directly, so changing how a
 * field is written here changes both paths.
 */
package com.zenvevel.bim.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PanoramicPresenter_MembersInjector implements MembersInjector<PanoramicPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PanoramicPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PanoramicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PanoramicPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fields are set in a fixed order: error handler, then application, then app manager; if a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(PanoramicPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires mErrorHandler to be visible within this package; a
   * null value is stored as is.
   */
  public static void injectMErrorHandler(PanoramicPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PanoramicPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PanoramicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
