/*
 * Builds AddApplyPresenter objects for Dagger. get() constructs the presenter from a model and a
 * root view taken from the AddApplyContract providers. It then fills the error handler,
 * Application and AppManager fields through AddApplyPresenter_MembersInjector's static setters.
 * Each get() call queries all five providers once, so the presenter is wired to whatever model and
 * view those providers return at that moment.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.AddApplyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddApplyPresenter_Factory implements Factory<AddApplyPresenter> {
  // Provider of the contract-level model that the presenter receives through its constructor.
  private final Provider<AddApplyContract.Model> modelProvider;

  // Provider of the view the presenter is bound to. Like the model, it is resolved only when get()
  // runs.
  private final Provider<AddApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddApplyPresenter_Factory(Provider<AddApplyContract.Model> modelProvider,
      Provider<AddApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AddApplyPresenter get() {
    // The model and view are resolved before the field providers, and the presenter must exist
    // before the three setters can write into it.
    AddApplyPresenter instance = new AddApplyPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs in a fixed order: error handler, Application, AppManager.
    AddApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only stores the five providers. No dependency is looked up until get().
  public static AddApplyPresenter_Factory create(Provider<AddApplyContract.Model> modelProvider,
      Provider<AddApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddApplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Performs constructor injection only. mErrorHandler, mApplication and mAppManager stay for the
  // caller to set, for example via AddApplyPresenter_MembersInjector.
  public static AddApplyPresenter newInstance(AddApplyContract.Model model,
      AddApplyContract.View rootView) {
    return new AddApplyPresenter(model, rootView);
  }
}
