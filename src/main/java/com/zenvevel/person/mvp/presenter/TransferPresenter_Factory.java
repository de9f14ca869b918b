/*
 * Builds TransferPresenter objects for Dagger. get() takes a TransferContract model and view from
 * their providers and passes them to the constructor. It then sets the error handler, application
 * and app manager fields through TransferPresenter_MembersInjector's static setters. The providers
 * are only stored by the constructor and by create(). Each get() call queries all five providers
 * again and always constructs a new presenter.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.TransferContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferPresenter_Factory implements Factory<TransferPresenter> {
  private final Provider<TransferContract.Model> modelProvider;

  private final Provider<TransferContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferPresenter_Factory(
      Provider<TransferContract.Model> modelProvider,
      Provider<TransferContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TransferPresenter get() {
    // The injected fields are written only after the constructor returns, so the constructor
    // cannot rely on the error handler, application or app manager.
    TransferPresenter instance =
        new TransferPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as in TransferPresenter_MembersInjector.injectMembers, so
    // both paths leave a presenter in the same state.
    TransferPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    TransferPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TransferPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TransferPresenter_Factory create(
      Provider<TransferContract.Model> modelProvider,
      Provider<TransferContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. A presenter made here has none of the three fields set until a
   * MembersInjector or the static setters fill them.
   */
  public static TransferPresenter newInstance(TransferContract.Model model,
      TransferContract.View rootView) {
    return new TransferPresenter(model, rootView);
  }
}
