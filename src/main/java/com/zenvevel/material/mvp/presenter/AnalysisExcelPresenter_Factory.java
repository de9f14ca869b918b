/*
 * Assembles an AnalysisExcelPresenter for Dagger in two stages. get() first reads the model and
 * view providers and passes them to the constructor. It then reads the RxErrorHandler, Application
 * and AppManager providers and writes them into fields through
 * AnalysisExcelPresenter_MembersInjector's static setters. Each get() call yields a new presenter
 * and reads all five providers once, in that order. create only stores the providers, so nothing
 * is resolved until get() is called.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.AnalysisExcelContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnalysisExcelPresenter_Factory implements Factory<AnalysisExcelPresenter> {
  private final Provider<AnalysisExcelContract.Model> modelProvider;

  private final Provider<AnalysisExcelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnalysisExcelPresenter_Factory(Provider<AnalysisExcelContract.Model> modelProvider,
      Provider<AnalysisExcelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AnalysisExcelPresenter get() {
    // Model and view are bound at construction, so they are already present inside the
    // constructor; the error handler, application and app manager are not set until after it
    // returns.
    AnalysisExcelPresenter instance = new AnalysisExcelPresenter(modelProvider.get(), rootViewProvider.get());
    AnalysisExcelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AnalysisExcelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AnalysisExcelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AnalysisExcelPresenter_Factory create(
      Provider<AnalysisExcelContract.Model> modelProvider,
      Provider<AnalysisExcelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnalysisExcelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path that leaves the three injected fields unset, so a caller using it has to
   * supply them, for example through the injector's static setters.
   */
  public static AnalysisExcelPresenter newInstance(AnalysisExcelContract.Model model,
      AnalysisExcelContract.View rootView) {
    return new AnalysisExcelPresenter(model, rootView);
  }
}
