/*
 * Sets the error handler, Application and AppManager fields on a MaterialAddPresenter that already
 * exists, using providers stored at construction. injectMembers fetches one value per provider and
 * routes it through the static setters. MaterialAddPresenter_Factory also calls these setters
 * directly after the constructor runs.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialAddPresenter_MembersInjector implements MembersInjector<MaterialAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialAddPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MaterialAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialAddPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MaterialAddPresenter instance) {
    // Values are fetched anew on each call, so a second injection of the same presenter replaces
    // all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The setters assign the field straight away with no check, so a null from a provider ends up in
   * the field. Such writes depend on the presenter's fields being reachable from this package.
   */
  public static void injectMErrorHandler(MaterialAddPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MaterialAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MaterialAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
