/*
 * Sets the error handler, application and app manager fields of an existing ConsumeListPresenter.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. ConsumeListPresenter_Factory reuses those static setters after construction, so both
 * paths write the fields the same way.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeListPresenter_MembersInjector implements MembersInjector<ConsumeListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConsumeListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ConsumeListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ConsumeListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ConsumeListPresenter instance) {
    // Fields are filled in a fixed order, and each provider is read once per call. Running this
    // twice replaces the earlier values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ConsumeListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field assignment, which works only while the field is accessible from this package.
    // Making it private would break this class and the factory.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ConsumeListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ConsumeListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
