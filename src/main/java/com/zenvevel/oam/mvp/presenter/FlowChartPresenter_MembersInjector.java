/*
 * Fills an existing FlowChartPresenter's error handler, Application and AppManager fields.
 * injectMembers pulls one value per provider and calls the matching static setter.
 * FlowChartPresenter_Factory calls the same setters directly after it builds a presenter. Direct
 * field assignment means those fields must be visible from this package.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlowChartPresenter_MembersInjector implements MembersInjector<FlowChartPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FlowChartPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Builds an injector over the three providers and returns it as the MembersInjector interface.
   */
  public static MembersInjector<FlowChartPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FlowChartPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(FlowChartPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * No null check; whatever is passed is stored.
   */
  public static void injectMErrorHandler(FlowChartPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FlowChartPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(FlowChartPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
