/*
 * Builds PerformancePresenter objects on demand for Dagger. get() obtains a model and a view from
 * their providers, constructs the presenter, and then sets the error handler, application and app
 * manager through the static methods of PerformancePresenter_MembersInjector. No instance is
 * stored, so two get() calls give two distinct presenters.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.PerformanceContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformancePresenter_Factory implements Factory<PerformancePresenter> {
  private final Provider<PerformanceContract.Model> modelProvider;

  private final Provider<PerformanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerformancePresenter_Factory(Provider<PerformanceContract.Model> modelProvider,
      Provider<PerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PerformancePresenter get() {
    // Constructor dependencies are resolved first; field dependencies are only assigned once the
    // object exists.
    PerformancePresenter instance = new PerformancePresenter(modelProvider.get(), rootViewProvider.get());
    // The three setters run in the same order as in injectMembers, keeping both injection paths
    // consistent.
    PerformancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerformancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerformancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without resolving any of them.
   */
  public static PerformancePresenter_Factory create(
      Provider<PerformanceContract.Model> modelProvider,
      Provider<PerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the caller is responsible for setting mErrorHandler, mApplication
   * and mAppManager if they are used.
   */
  public static PerformancePresenter newInstance(PerformanceContract.Model model,
      PerformanceContract.View rootView) {
    return new PerformancePresenter(model, rootView);
  }
}
