/*
 * Creates FlowChartPresenter objects for Dagger. Each get() supplies a provided model and view to
 * the constructor, then fills the error handler, Application and AppManager via
 * FlowChartPresenter_MembersInjector's static setters. Since those writes happen after
 * construction, the constructor sees none of them. newInstance performs construction only.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.zenvevel.oam.mvp.contract.FlowChartContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlowChartPresenter_Factory implements Factory<FlowChartPresenter> {
  private final Provider<FlowChartContract.Model> modelProvider;

  private final Provider<FlowChartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers as given; they are first invoked, and a null one first fails, inside
   * get().
   */
  public FlowChartPresenter_Factory(Provider<FlowChartContract.Model> modelProvider,
      Provider<FlowChartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FlowChartPresenter get() {
    // Arguments are evaluated left to right, so the model is obtained before the view.
    FlowChartPresenter instance = new FlowChartPresenter(modelProvider.get(), rootViewProvider.get());
    // Every get() asks all five providers once and returns a distinct presenter.
    FlowChartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FlowChartPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FlowChartPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, same parameter order.
   */
  public static FlowChartPresenter_Factory create(Provider<FlowChartContract.Model> modelProvider,
      Provider<FlowChartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FlowChartPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves the three injected fields unwritten; the caller is responsible for setting them.
   */
  public static FlowChartPresenter newInstance(FlowChartContract.Model model,
      FlowChartContract.View rootView) {
    return new FlowChartPresenter(model, rootView);
  }
}
