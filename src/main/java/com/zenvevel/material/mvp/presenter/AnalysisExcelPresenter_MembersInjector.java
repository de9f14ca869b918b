/*
 * Fills the RxErrorHandler, Application and AppManager fields of an AnalysisExcelPresenter that is
 * already constructed. An instance holds three providers and, on each injectMembers call, reads
 * one value from each and passes it to the matching static setter. AnalysisExcelPresenter_Factory
 * also calls these static setters directly after it runs the constructor, so both paths write the
 * fields the same way. Model and view are not handled here; they come in through the constructor.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnalysisExcelPresenter_MembersInjector implements MembersInjector<AnalysisExcelPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public AnalysisExcelPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AnalysisExcelPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnalysisExcelPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AnalysisExcelPresenter instance) {
    // Each setter assigns only its own field, so the three calls are independent and their order
    // does not change the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AnalysisExcelPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AnalysisExcelPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AnalysisExcelPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
