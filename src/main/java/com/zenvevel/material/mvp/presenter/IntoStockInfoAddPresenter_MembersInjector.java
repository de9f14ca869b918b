/*
 * Fills the three field-injected members of an IntoStockInfoAddPresenter. injectMembers fetches
 * one value from each stored provider and passes it to the matching static setter.
 * IntoStockInfoAddPresenter_Factory calls those same setters after constructing a presenter, so
 * fields are assigned the same way whether the presenter came from the factory or was injected
 * later.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntoStockInfoAddPresenter_MembersInjector implements MembersInjector<IntoStockInfoAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IntoStockInfoAddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<IntoStockInfoAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntoStockInfoAddPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(IntoStockInfoAddPresenter instance) {
    // Order is error handler, application, app manager. Repeating the call on the same presenter
    // replaces all three fields with the providers' current values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(IntoStockInfoAddPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a direct assignment, so the field must stay accessible from this package. Making it
    // private in IntoStockInfoAddPresenter would break both this class and the factory.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IntoStockInfoAddPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(IntoStockInfoAddPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
