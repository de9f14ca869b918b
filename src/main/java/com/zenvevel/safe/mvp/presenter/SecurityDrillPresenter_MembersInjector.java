/*
 * Completes a SecurityDrillPresenter by writing its RxErrorHandler, Application and AppManager
 * fields. The three providers come in through the constructor or create. injectMembers draws one
 * value from each provider per call and forwards it to the matching static setter. The setters
 * assign the fields directly and are also called by the matching factory right after construction.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecurityDrillPresenter_MembersInjector implements MembersInjector<SecurityDrillPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecurityDrillPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SecurityDrillPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SecurityDrillPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SecurityDrillPresenter instance) {
    // Providers are read at call time. Injecting the same presenter again overwrites all three
    // fields with newly fetched values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SecurityDrillPresenter instance,
      RxErrorHandler mErrorHandler) {
    // There is no null check, so whatever value is passed is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SecurityDrillPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SecurityDrillPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
