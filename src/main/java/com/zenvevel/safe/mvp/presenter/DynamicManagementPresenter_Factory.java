/*
 * Constructs DynamicManagementPresenter objects for Dagger from five providers held in final
 * fields. get() obtains the model and view to call the constructor, then obtains the error
 * handler, Application and AppManager. It passes them to the static setters in
 * DynamicManagementPresenter_MembersInjector, so every field is injected after construction has
 * completed. create() just stores the providers, and newInstance() returns a presenter with those
 * three fields left for the caller.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.DynamicManagementContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicManagementPresenter_Factory implements Factory<DynamicManagementPresenter> {
  private final Provider<DynamicManagementContract.Model> modelProvider;

  private final Provider<DynamicManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DynamicManagementPresenter_Factory(
      Provider<DynamicManagementContract.Model> modelProvider,
      Provider<DynamicManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DynamicManagementPresenter get() {
    // Each get() builds a separate presenter. The model and view come from fresh provider calls,
    // and any sharing depends on how those providers are bound.
    DynamicManagementPresenter instance =
        new DynamicManagementPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection runs after the constructor returns, so constructor code in the presenter sees
    // these fields unset.
    DynamicManagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DynamicManagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DynamicManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The providers are kept without being called. A provider that fails will only do so when get()
   * runs.
   */
  public static DynamicManagementPresenter_Factory create(
      Provider<DynamicManagementContract.Model> modelProvider,
      Provider<DynamicManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DynamicManagementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This bypasses field injection. Use the MembersInjector statics afterwards if the presenter
   * needs its error handler, Application or AppManager.
   */
  public static DynamicManagementPresenter newInstance(DynamicManagementContract.Model model,
      DynamicManagementContract.View rootView) {
    return new DynamicManagementPresenter(model, rootView);
  }
}
