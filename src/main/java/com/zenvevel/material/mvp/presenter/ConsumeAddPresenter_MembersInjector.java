/*
 * Injects the error handler, application and app manager into a ConsumeAddPresenter that has
 * already been built with its model and view. The injector keeps three providers and, each time
 * injectMembers runs, takes one value from each and passes it to the matching static setter.
 * ConsumeAddPresenter_Factory uses the same setters after construction, so the fields are written
 * the same way whichever route creates the presenter.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeAddPresenter_MembersInjector implements MembersInjector<ConsumeAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ConsumeAddPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ConsumeAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ConsumeAddPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ConsumeAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ConsumeAddPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ConsumeAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Plain assignment with no null check: a null from the caller is stored as is, and a second call
   * overwrites the first value.
   */
  public static void injectMAppManager(ConsumeAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
