/*
 * Fills the three field-injected members of ConsumeDetailPresenter. injectMembers reads each
 * provider once per call and hands each value to a static setter. ConsumeDetailPresenter_Factory
 * calls those same static setters right after it constructs a presenter, so both paths assign the
 * fields in the same way.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeDetailPresenter_MembersInjector implements MembersInjector<ConsumeDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConsumeDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ConsumeDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ConsumeDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ConsumeDetailPresenter instance) {
    // Order is error handler, then application, then app manager. Calling this again on the same
    // presenter overwrites all three fields with whatever the providers return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ConsumeDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This writes the field directly, so the field must stay visible to this package. If the field
    // were made private in ConsumeDetailPresenter, this class and the factory would no longer
    // compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ConsumeDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ConsumeDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
