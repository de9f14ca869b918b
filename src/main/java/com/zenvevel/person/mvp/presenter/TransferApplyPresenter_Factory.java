/*
 * Produces TransferApplyPresenter objects for Dagger. get() resolves a model and a view, passes
 * them to the constructor, then fills the error handler, application and app manager fields
 * through the static setters of TransferApplyPresenter_MembersInjector. The factory keeps only
 * providers, so every call builds a new presenter, and the injected fields are unset while its
 * constructor runs.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.TransferApplyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferApplyPresenter_Factory implements Factory<TransferApplyPresenter> {
  private final Provider<TransferApplyContract.Model> modelProvider;

  private final Provider<TransferApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferApplyPresenter_Factory(Provider<TransferApplyContract.Model> modelProvider,
      Provider<TransferApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TransferApplyPresenter get() {
    // The constructor receives model and view only; the other dependencies cannot be used until
    // the setters below have run.
    TransferApplyPresenter instance = new TransferApplyPresenter(modelProvider.get(), rootViewProvider.get());
    // Same setter order as injectMembers in TransferApplyPresenter_MembersInjector, so both paths
    // produce the same field state.
    TransferApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TransferApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TransferApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Creates the factory from five providers without calling any of them.
   */
  public static TransferApplyPresenter_Factory create(
      Provider<TransferApplyContract.Model> modelProvider,
      Provider<TransferApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferApplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Plain construction with no field injection, leaving the error handler, application and app
   * manager fields as the constructor sets them.
   */
  public static TransferApplyPresenter newInstance(TransferApplyContract.Model model,
      TransferApplyContract.View rootView) {
    return new TransferApplyPresenter(model, rootView);
  }
}
