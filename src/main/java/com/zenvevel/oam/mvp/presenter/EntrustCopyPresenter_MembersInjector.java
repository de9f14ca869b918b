/*
 * Sets the three field-injected dependencies of an EntrustCopyPresenter. injectMembers draws one
 * value from each provider and hands it to a static setter. EntrustCopyPresenter_Factory calls the
 * same setters after construction, so both paths fill the fields identically. Each setter assigns
 * the presenter's field directly, so the field must be reachable from this package.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EntrustCopyPresenter_MembersInjector implements MembersInjector<EntrustCopyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EntrustCopyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Wraps the three providers in a new injector typed as the interface.
   */
  public static MembersInjector<EntrustCopyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EntrustCopyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(EntrustCopyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment; null is accepted and stored.
   */
  public static void injectMErrorHandler(EntrustCopyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EntrustCopyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(EntrustCopyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
