/*
 * Produces ReportPlanPresenter objects wired for the report plan screen's presenter. get() passes
 * a ReportPlanContract.Model and a ReportPlanContract.View to the constructor, then sets the
 * RxErrorHandler, Application and AppManager fields using ReportPlanPresenter_MembersInjector's
 * static methods. All five dependencies are held as Providers and only resolved inside get(). The
 * static create() wraps providers into a factory, and newInstance() builds a presenter with
 * constructor arguments only.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.ReportPlanContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPlanPresenter_Factory implements Factory<ReportPlanPresenter> {
  /**
   * Source of the model that becomes the presenter's first constructor argument.
   */
  private final Provider<ReportPlanContract.Model> modelProvider;

  private final Provider<ReportPlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportPlanPresenter_Factory(Provider<ReportPlanContract.Model> modelProvider,
      Provider<ReportPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The presenter exists before its three injected fields are set, so its constructor must not use
   * them. Each of the five providers is called exactly once here, and each call returns a newly
   * constructed presenter.
   */
  @Override
  public ReportPlanPresenter get() {
    ReportPlanPresenter instance = new ReportPlanPresenter(modelProvider.get(), rootViewProvider.get());
    ReportPlanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReportPlanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReportPlanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportPlanPresenter_Factory create(
      Provider<ReportPlanContract.Model> modelProvider,
      Provider<ReportPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Captures the providers only; resolution is deferred to get().
    return new ReportPlanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely: the error handler, application and app manager fields are not
   * assigned by this call, so use ReportPlanPresenter_MembersInjector when those are needed.
   */
  public static ReportPlanPresenter newInstance(ReportPlanContract.Model model,
      ReportPlanContract.View rootView) {
    return new ReportPlanPresenter(model, rootView);
  }
}
