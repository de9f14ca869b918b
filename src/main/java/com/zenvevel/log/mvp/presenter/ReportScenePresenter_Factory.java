/*
 * Supplies ReportScenePresenter instances to the object graph. get() constructs the presenter with
 * a ReportSceneContract.Model and a ReportSceneContract.View from their providers. It then
 * completes it by setting the RxErrorHandler, Application and AppManager via
 * ReportScenePresenter_MembersInjector's static setters. The factory holds only Providers, so each
 * dependency is requested per get() call. create() builds a factory from providers, and
 * newInstance() covers the constructor-only case.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.ReportSceneContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportScenePresenter_Factory implements Factory<ReportScenePresenter> {
  /**
   * Model provider read once for every presenter that get() builds.
   */
  private final Provider<ReportSceneContract.Model> modelProvider;

  private final Provider<ReportSceneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportScenePresenter_Factory(Provider<ReportSceneContract.Model> modelProvider,
      Provider<ReportSceneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Because construction precedes the three field assignments, ReportScenePresenter's constructor
   * cannot depend on mErrorHandler, mApplication or mAppManager. One value is fetched from each
   * provider per call, and a new presenter is returned every time.
   */
  @Override
  public ReportScenePresenter get() {
    ReportScenePresenter instance = new ReportScenePresenter(modelProvider.get(), rootViewProvider.get());
    ReportScenePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReportScenePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReportScenePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportScenePresenter_Factory create(
      Provider<ReportSceneContract.Model> modelProvider,
      Provider<ReportSceneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Wraps the given providers; none of them is called until get().
    return new ReportScenePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs, so the error handler, application and app manager fields remain
   * unassigned by this method.
   */
  public static ReportScenePresenter newInstance(ReportSceneContract.Model model,
      ReportSceneContract.View rootView) {
    return new ReportScenePresenter(model, rootView);
  }
}
