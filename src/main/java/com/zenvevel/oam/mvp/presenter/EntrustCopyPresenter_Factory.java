/*
 * Produces EntrustCopyPresenter instances for Dagger. get() builds the presenter from a provided
 * model and view, then writes the error handler, Application and AppManager through
 * EntrustCopyPresenter_MembersInjector's static setters. The presenter's constructor cannot use
 * those three fields because they are still unset while it runs. newInstance offers construction
 * without the field writes.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.zenvevel.oam.mvp.contract.EntrustCopyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EntrustCopyPresenter_Factory implements Factory<EntrustCopyPresenter> {
  private final Provider<EntrustCopyContract.Model> modelProvider;

  private final Provider<EntrustCopyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No provider is called or validated here; a null one surfaces as a NullPointerException inside
   * get().
   */
  public EntrustCopyPresenter_Factory(Provider<EntrustCopyContract.Model> modelProvider,
      Provider<EntrustCopyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public EntrustCopyPresenter get() {
    // A new presenter each call, with the model provider queried before the view provider.
    EntrustCopyPresenter instance = new EntrustCopyPresenter(modelProvider.get(), rootViewProvider.get());
    // These writes follow construction in a fixed order: error handler, Application, AppManager.
    EntrustCopyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EntrustCopyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EntrustCopyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with identical parameters.
   */
  public static EntrustCopyPresenter_Factory create(
      Provider<EntrustCopyContract.Model> modelProvider,
      Provider<EntrustCopyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EntrustCopyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs only; a presenter from this method has no error handler, Application or AppManager
   * set until a caller injects them.
   */
  public static EntrustCopyPresenter newInstance(EntrustCopyContract.Model model,
      EntrustCopyContract.View rootView) {
    return new EntrustCopyPresenter(model, rootView);
  }
}
