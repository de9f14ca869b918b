/*
 * Writes the three field-injected members into a CreateBaoYanDanPresenter. injectMembers draws one
 * value from each provider and delegates to a static setter per field.
 * CreateBaoYanDanPresenter_Factory calls those same setters after construction, so field
 * assignment is done identically on both paths.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateBaoYanDanPresenter_MembersInjector implements MembersInjector<CreateBaoYanDanPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreateBaoYanDanPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CreateBaoYanDanPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreateBaoYanDanPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CreateBaoYanDanPresenter instance) {
    // Fields are set in the order error handler, application, app manager. A repeated call
    // overwrites them with the providers' current values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(CreateBaoYanDanPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field directly, which requires it to remain accessible from this package.
    // Changing it to private in CreateBaoYanDanPresenter would break both this class and the
    // factory.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CreateBaoYanDanPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CreateBaoYanDanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
