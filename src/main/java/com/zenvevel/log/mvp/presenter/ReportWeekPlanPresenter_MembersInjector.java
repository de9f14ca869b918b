/*
 * Fills the error handler, application and app manager fields of a ReportWeekPlanPresenter that
 * has already been built elsewhere. The constructor only stores the three providers. Each
 * injectMembers call then takes one value from each provider and hands it to a static setter.
 * Those setters are public, so a factory that constructs the presenter itself can call them
 * directly.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportWeekPlanPresenter_MembersInjector implements MembersInjector<ReportWeekPlanPresenter> {
  // The providers are only stored at construction and are first asked for values inside
  // injectMembers, so nothing is resolved before the first injection.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportWeekPlanPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Static equivalent of the constructor that returns the injector typed as the MembersInjector
  // interface.
  public static MembersInjector<ReportWeekPlanPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportWeekPlanPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ReportWeekPlanPresenter instance) {
    // Each call fetches fresh values from all three providers, so injecting the same presenter
    // twice overwrites the fields set the first time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      ReportWeekPlanPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain field write with no checks: whatever the provider returned, null included, is
    // stored. The presenter's field must be visible to this package for this to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ReportWeekPlanPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ReportWeekPlanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
