/*
 * Builds TransferDetailPresenter objects for Dagger. get() takes a model and a view from two
 * providers and passes them to the constructor. It then fills the error handler, application and
 * app manager fields through the static setters of TransferDetailPresenter_MembersInjector. The
 * five providers are stored when the factory is made and are not called until get() runs. Each
 * get() call therefore asks every provider again and always calls new, so it returns a fresh
 * presenter each time.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.TransferDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferDetailPresenter_Factory implements Factory<TransferDetailPresenter> {
  private final Provider<TransferDetailContract.Model> modelProvider;

  private final Provider<TransferDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferDetailPresenter_Factory(
      Provider<TransferDetailContract.Model> modelProvider,
      Provider<TransferDetailContract.View> rootViewProvider,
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
  public TransferDetailPresenter get() {
    // Only the constructor arguments exist at this point. The three injected fields are assigned
    // after the constructor returns, so the constructor cannot rely on them.
    TransferDetailPresenter instance =
        new TransferDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These are the same static setters that TransferDetailPresenter_MembersInjector.injectMembers
    // uses, in the same order: error handler, then application, then app manager.
    TransferDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    TransferDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    TransferDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. None of them is called here, so a provider that would fail only
   * fails later, inside get().
   */
  public static TransferDetailPresenter_Factory create(
      Provider<TransferDetailContract.Model> modelProvider,
      Provider<TransferDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferDetailPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone. The three injected fields are left
   * unassigned, so a caller needs a MembersInjector or the static setters to fill them.
   */
  public static TransferDetailPresenter newInstance(TransferDetailContract.Model model,
      TransferDetailContract.View rootView) {
    return new TransferDetailPresenter(model, rootView);
  }
}
