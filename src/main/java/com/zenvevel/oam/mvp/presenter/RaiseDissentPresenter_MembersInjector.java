/*
 * Sets the error handler, application and app manager fields on a RaiseDissentPresenter that
 * already exists. injectMembers draws one value from each stored provider and passes it to the
 * matching static setter. RaiseDissentPresenter_Factory calls these same static setters right
 * after it constructs a presenter, so both paths assign the fields the same way.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RaiseDissentPresenter_MembersInjector implements MembersInjector<RaiseDissentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RaiseDissentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RaiseDissentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RaiseDissentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RaiseDissentPresenter instance) {
    // Each setter assigns one field and reads none of the others, so no step relies on an earlier
    // one having run.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(RaiseDissentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Plain assignment with no check: a null Application is stored as is, and a later call
   * overwrites the earlier value.
   */
  public static void injectMApplication(RaiseDissentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RaiseDissentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
