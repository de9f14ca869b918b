/*
 * Builds ReportProgressPresenter objects by combining constructor and field injection. The
 * constructor gets a ReportProgressContract.Model and a ReportProgressContract.View, both read
 * from providers. Then ReportProgressPresenter_MembersInjector's static setters fill in the
 * RxErrorHandler, Application and AppManager. Holding only Providers means dependencies are looked
 * up each time get() runs rather than when the factory is made. newInstance() is the shortcut that
 * performs the constructor step alone.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.ReportProgressContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportProgressPresenter_Factory implements Factory<ReportProgressPresenter> {
  /**
   * Yields the model passed to each newly constructed presenter.
   */
  private final Provider<ReportProgressContract.Model> modelProvider;

  /**
   * Yields the view passed to each newly constructed presenter.
   */
  private final Provider<ReportProgressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportProgressPresenter_Factory(Provider<ReportProgressContract.Model> modelProvider,
      Provider<ReportProgressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Field setters run only after construction returns, so the constructor of
   * ReportProgressPresenter sees mErrorHandler, mApplication and mAppManager unassigned. Every
   * call asks each provider once and hands back a new instance.
   */
  @Override
  public ReportProgressPresenter get() {
    ReportProgressPresenter instance = new ReportProgressPresenter(modelProvider.get(), rootViewProvider.get());
    ReportProgressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReportProgressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReportProgressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportProgressPresenter_Factory create(
      Provider<ReportProgressContract.Model> modelProvider,
      Provider<ReportProgressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Does not invoke any provider; it just bundles them into a factory.
    return new ReportProgressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Produces a presenter without its error handler, application or app manager fields assigned;
   * those need a separate injection step.
   */
  public static ReportProgressPresenter newInstance(ReportProgressContract.Model model,
      ReportProgressContract.View rootView) {
    return new ReportProgressPresenter(model, rootView);
  }
}
