/*
 * Sets the error handler, Application and AppManager on an already constructed
 * DynamicManagementPresenter. injectMembers() calls each of the three providers once and forwards
 * the result to a static setter that writes the presenter field directly.
 * DynamicManagementPresenter_Factory invokes these same static setters right after construction,
 * so both routes assign the fields in the same way.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicManagementPresenter_MembersInjector implements MembersInjector<DynamicManagementPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DynamicManagementPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The providers are captured but not queried. Resolution happens on each injectMembers() call.
   */
  public static MembersInjector<DynamicManagementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DynamicManagementPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DynamicManagementPresenter instance) {
    // Fields are assigned in a fixed order. Calling this again on the same presenter overwrites
    // each field with the providers' current values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(DynamicManagementPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value is stored unchecked, so a null argument results in a null field.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DynamicManagementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(DynamicManagementPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
