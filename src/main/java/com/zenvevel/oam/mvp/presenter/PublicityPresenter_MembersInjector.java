/*
 * Fills in three fields of an already constructed PublicityPresenter (its RxErrorHandler,
 * Application and AppManager) from providers kept since construction. injectMembers asks each
 * provider for one value and passes it to the matching static setter, in the order error handler,
 * application, app manager. Other code that already holds the values can call the static setters
 * directly. The presenter must exist before injection, so these fields stay unset until
 * injectMembers runs.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicityPresenter_MembersInjector implements MembersInjector<PublicityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublicityPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<PublicityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublicityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PublicityPresenter instance) {
    // Each provider's get() is called once per injectMembers call, so whether the presenter shares
    // a handler with other objects depends on the provider it was given.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; there is no null
   * check, and a null value is stored as is.
   */
  public static void injectMErrorHandler(PublicityPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PublicityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PublicityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
