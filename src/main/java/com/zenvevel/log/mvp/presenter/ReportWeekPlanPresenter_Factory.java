/*
 * Assembles ReportWeekPlanPresenter objects for the object graph. The constructor receives a
 * ReportWeekPlanContract.Model and a ReportWeekPlanContract.View from providers. The
 * RxErrorHandler, Application and AppManager are then written into fields through
 * ReportWeekPlanPresenter_MembersInjector's static setters. Since the factory stores Providers
 * instead of values, every dependency is resolved inside get(). create() yields a factory from
 * providers, and newInstance() builds a presenter using only the constructor, without the field
 * step.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.ReportWeekPlanContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportWeekPlanPresenter_Factory implements Factory<ReportWeekPlanPresenter> {
  /**
   * Model provider whose value becomes the first constructor argument on each get() call.
   */
  private final Provider<ReportWeekPlanContract.Model> modelProvider;

  /**
   * View provider whose value becomes the second constructor argument.
   */
  private final Provider<ReportWeekPlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportWeekPlanPresenter_Factory(Provider<ReportWeekPlanContract.Model> modelProvider,
      Provider<ReportWeekPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Two-phase creation: the constructor runs first, then the three fields are assigned.
   * ReportWeekPlanPresenter's constructor therefore must not touch mErrorHandler, mApplication or
   * mAppManager. Each call reads every provider once and returns a new presenter.
   */
  @Override
  public ReportWeekPlanPresenter get() {
    ReportWeekPlanPresenter instance = new ReportWeekPlanPresenter(modelProvider.get(), rootViewProvider.get());
    ReportWeekPlanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReportWeekPlanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReportWeekPlanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportWeekPlanPresenter_Factory create(
      Provider<ReportWeekPlanContract.Model> modelProvider,
      Provider<ReportWeekPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Just stores the providers; nothing is resolved at this point.
    return new ReportWeekPlanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path: the error handler, application and app manager fields are not set here,
   * so a caller relying on them must inject them separately.
   */
  public static ReportWeekPlanPresenter newInstance(ReportWeekPlanContract.Model model,
      ReportWeekPlanContract.View rootView) {
    return new ReportWeekPlanPresenter(model, rootView);
  }
}
