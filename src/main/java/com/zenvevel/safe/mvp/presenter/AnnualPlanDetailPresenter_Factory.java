/*
 * Builds AnnualPlanDetailPresenter objects for Dagger from five providers kept in final fields.
 * get() takes the model and view providers to call the two-argument constructor. It then takes the
 * error handler, Application and AppManager providers and passes their values to the static
 * setters of AnnualPlanDetailPresenter_MembersInjector, so construction always comes before field
 * injection. create() only stores the providers, and newInstance() builds a presenter with no
 * field injection.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.AnnualPlanDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnualPlanDetailPresenter_Factory implements Factory<AnnualPlanDetailPresenter> {
  private final Provider<AnnualPlanDetailContract.Model> modelProvider;

  private final Provider<AnnualPlanDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnnualPlanDetailPresenter_Factory(Provider<AnnualPlanDetailContract.Model> modelProvider,
      Provider<AnnualPlanDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AnnualPlanDetailPresenter get() {
    // Each call builds a new presenter and queries every provider again. Whether the model or view
    // is shared between calls depends on how those providers are bound.
    AnnualPlanDetailPresenter instance =
        new AnnualPlanDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These three fields are assigned only after the constructor has returned, so code in the
    // presenter's constructor sees them unset.
    AnnualPlanDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AnnualPlanDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AnnualPlanDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This only wraps the constructor. No provider is queried until get() runs.
   */
  public static AnnualPlanDetailPresenter_Factory create(
      Provider<AnnualPlanDetailContract.Model> modelProvider,
      Provider<AnnualPlanDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnnualPlanDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This skips all three field setters. A caller who uses it must assign the error handler,
   * Application and AppManager itself, for example through the MembersInjector statics.
   */
  public static AnnualPlanDetailPresenter newInstance(AnnualPlanDetailContract.Model model,
      AnnualPlanDetailContract.View rootView) {
    return new AnnualPlanDetailPresenter(model, rootView);
  }
}
