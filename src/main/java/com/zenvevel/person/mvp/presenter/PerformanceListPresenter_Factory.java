/*
 * Creates PerformanceListPresenter objects for Dagger in two stages: get() first builds the
 * presenter from a model and a view supplied by their providers, then sets the error handler,
 * application and app manager using the static setters in
 * PerformanceListPresenter_MembersInjector. The factory holds only providers, so each request
 * yields a new presenter.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.PerformanceListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformanceListPresenter_Factory implements Factory<PerformanceListPresenter> {
  private final Provider<PerformanceListContract.Model> modelProvider;

  private final Provider<PerformanceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerformanceListPresenter_Factory(Provider<PerformanceListContract.Model> modelProvider,
      Provider<PerformanceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PerformanceListPresenter get() {
    // The model and view are resolved first, so the presenter's constructor sees them but not the
    // three fields injected afterward.
    PerformanceListPresenter instance = new PerformanceListPresenter(modelProvider.get(), rootViewProvider.get());
    // The order of these calls matches PerformanceListPresenter_MembersInjector.injectMembers, so
    // both paths leave the presenter in the same state.
    PerformanceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerformanceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerformanceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation path that just forwards the five providers to the constructor.
   */
  public static PerformanceListPresenter_Factory create(
      Provider<PerformanceListContract.Model> modelProvider,
      Provider<PerformanceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformanceListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely; a presenter built this way keeps mErrorHandler, mApplication
   * and mAppManager as the constructor leaves them.
   */
  public static PerformanceListPresenter newInstance(PerformanceListContract.Model model,
      PerformanceListContract.View rootView) {
    return new PerformanceListPresenter(model, rootView);
  }
}
