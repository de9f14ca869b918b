/*
 * Assigns the error handler, application and app manager fields of a TransferDetailPresenter that
 * already exists. injectMembers reads each of its three stored providers once per call and hands
 * the values to the static setters. TransferDetailPresenter_Factory.get() also calls those setters
 * directly after it constructs a presenter. The setters write the fields directly on the instance,
 * so those fields must stay visible to this package, and making them private would stop this class
 * compiling.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferDetailPresenter_MembersInjector implements MembersInjector<TransferDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TransferDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TransferDetailPresenter instance) {
    // Calling injectMembers again replaces all three fields with new provider results. Nothing
    // checks whether they were already set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TransferDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // There is no null check, so a null from the provider is stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TransferDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TransferDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
