/*
 * Sets the RxErrorHandler, Application and AppManager fields of a WarehousingPresenter that
 * already exists. Dagger makes it through create from three Providers, and injectMembers asks each
 * Provider for a value and passes it to the matching static setter.
 * WarehousingPresenter_Factory.get also calls these static setters right after constructing a
 * presenter, so a change to them affects both paths.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarehousingPresenter_MembersInjector implements MembersInjector<WarehousingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WarehousingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WarehousingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WarehousingPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WarehousingPresenter instance) {
    // Every call asks all three Providers again, so injecting two presenters asks each Provider
    // twice.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(WarehousingPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write, so mErrorHandler cannot be private; null is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WarehousingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WarehousingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
