/*
 * Assigns the RxErrorHandler, Application and AppManager fields of a constructed
 * ReportPlanPresenter. injectMembers reads each stored Provider once and passes the result to a
 * per-field static setter. ReportPlanPresenter_Factory reuses those setters after constructing its
 * presenter, so both creation paths go through one assignment routine for each field.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPlanPresenter_MembersInjector implements MembersInjector<ReportPlanPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportPlanPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ReportPlanPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportPlanPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Assigns in a fixed order, error handler, application, then app manager; calling it twice
   * overwrites the earlier values.
   */
  @Override
  public void injectMembers(ReportPlanPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The direct assignment depends on ReportPlanPresenter.mErrorHandler being reachable from this
   * package; a private field would fail compilation here.
   */
  public static void injectMErrorHandler(ReportPlanPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ReportPlanPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The value is stored unchecked, so a null AppManager ends up in the field as null.
   */
  public static void injectMAppManager(ReportPlanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
