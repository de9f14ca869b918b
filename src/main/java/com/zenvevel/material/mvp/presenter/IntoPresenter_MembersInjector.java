/*
 * Sets the error handler, application and app manager fields of an IntoPresenter. injectMembers
 * reads each stored provider once and calls the matching static setter. IntoPresenter_Factory uses
 * the same setters after it constructs a presenter, so both ways of building one assign the fields
 * identically.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntoPresenter_MembersInjector implements MembersInjector<IntoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IntoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<IntoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(IntoPresenter instance) {
    // Fixed order, one provider read per field. Calling this again overwrites the previous values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(IntoPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct write to the field, so the field must stay visible from this package. Making it
    // private would break this class and the factory.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IntoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(IntoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
