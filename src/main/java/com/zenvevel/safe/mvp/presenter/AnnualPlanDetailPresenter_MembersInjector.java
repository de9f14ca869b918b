/*
 * Fills the three field-injected members of an AnnualPlanDetailPresenter that already exists.
 * injectMembers() queries each provider once and passes the value to a static setter, which writes
 * directly into a field that must be visible to this package. The presenter factory calls these
 * same setters after construction, so both paths assign the fields in the same way.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnualPlanDetailPresenter_MembersInjector implements MembersInjector<AnnualPlanDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnnualPlanDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The providers are stored here and not resolved until injectMembers() is called.
   */
  public static MembersInjector<AnnualPlanDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnnualPlanDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AnnualPlanDetailPresenter instance) {
    // Fields are set in the order error handler, Application, AppManager. Calling this twice on
    // one instance overwrites all three with whatever the providers return at that time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AnnualPlanDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // There is no null check, so a null from the caller or provider is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AnnualPlanDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AnnualPlanDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
