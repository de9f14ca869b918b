/*
 * Creates AnnualPlanPresenter instances from five providers. get() builds the presenter from the
 * model and view, then injects the RxErrorHandler, Application and AppManager through the static
 * setters in AnnualPlanPresenter_MembersInjector. The fields are therefore assigned only after the
 * constructor finishes. create() wraps the providers without resolving them, while newInstance()
 * constructs a presenter and leaves its injected fields for the caller to set.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.AnnualPlanContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnualPlanPresenter_Factory implements Factory<AnnualPlanPresenter> {
  private final Provider<AnnualPlanContract.Model> modelProvider;

  private final Provider<AnnualPlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnnualPlanPresenter_Factory(Provider<AnnualPlanContract.Model> modelProvider,
      Provider<AnnualPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AnnualPlanPresenter get() {
    // Every get() call produces a separate presenter and re-queries the model and view providers.
    AnnualPlanPresenter instance =
        new AnnualPlanPresenter(modelProvider.get(), rootViewProvider.get());
    // The static setter is used here in place of a MembersInjector instance, so no injector object
    // is created per call.
    AnnualPlanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AnnualPlanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AnnualPlanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The providers are held as they are passed in. A null provider fails only later, when get()
   * dereferences it.
   */
  public static AnnualPlanPresenter_Factory create(Provider<AnnualPlanContract.Model> modelProvider,
      Provider<AnnualPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnnualPlanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here. The error handler, Application and AppManager stay unassigned
   * until something calls the injector setters.
   */
  public static AnnualPlanPresenter newInstance(AnnualPlanContract.Model model,
      AnnualPlanContract.View rootView) {
    return new AnnualPlanPresenter(model, rootView);
  }
}
