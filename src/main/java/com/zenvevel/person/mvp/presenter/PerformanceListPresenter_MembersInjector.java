/*
 * Sets the error handler, application and app manager fields of an existing
 * PerformanceListPresenter. injectMembers asks each stored provider for a value and passes it to a
 * static setter, and PerformanceListPresenter_Factory uses those setters too after it constructs a
 * presenter.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformanceListPresenter_MembersInjector implements MembersInjector<PerformanceListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerformanceListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Stores the providers only; nothing is resolved until injectMembers is invoked.
   */
  public static MembersInjector<PerformanceListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformanceListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Reads all three providers on each call, so a repeated injection replaces the earlier field
   * values.
   */
  @Override
  public void injectMembers(PerformanceListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes directly into the field, storing null if null is passed; the field must not be private
   * for this assignment to compile.
   */
  public static void injectMErrorHandler(PerformanceListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PerformanceListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PerformanceListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
