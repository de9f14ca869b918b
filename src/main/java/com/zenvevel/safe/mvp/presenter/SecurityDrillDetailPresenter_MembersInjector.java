/*
 * Sets the error handler, application and app manager fields on an existing
 * SecurityDrillDetailPresenter. Three providers are stored at construction. injectMembers asks
 * each one for a value per call and passes it to the static setter for that field. The setters
 * assign the fields directly and can be called on their own, as the matching factory does after
 * building the presenter.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecurityDrillDetailPresenter_MembersInjector implements MembersInjector<SecurityDrillDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecurityDrillDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SecurityDrillDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SecurityDrillDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SecurityDrillDetailPresenter instance) {
    // Each field has its own setter and its own provider, so a failing provider stops injection
    // partway. Fields set earlier in this call stay assigned.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SecurityDrillDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value is written as given, with no null check. Any earlier value is replaced.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SecurityDrillDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SecurityDrillDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
