/*
 * Fills the error handler, Application and AppManager fields of an existing IntoStockPresenter
 * from three providers kept since construction. injectMembers reads each provider once per call
 * and passes the value to the matching static setter. IntoStockPresenter_Factory calls those same
 * setters right after running the presenter's constructor.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntoStockPresenter_MembersInjector implements MembersInjector<IntoStockPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IntoStockPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<IntoStockPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntoStockPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(IntoStockPresenter instance) {
    // Each call pulls current values from the providers, so injecting the same presenter twice
    // overwrites all three fields with what the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write compiles only because this class shares a package with the presenter, so
   * these fields must stay non-private. The argument is stored unchecked, so a null is kept as it
   * is.
   */
  public static void injectMErrorHandler(IntoStockPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IntoStockPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(IntoStockPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
