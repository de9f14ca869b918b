/*
 * Produces SecurityDrillPresenter objects for Dagger via the Factory interface. get() constructs
 * the presenter from a model and a view supplied by providers. It then assigns mErrorHandler,
 * mApplication and mAppManager using SecurityDrillPresenter_MembersInjector's static setters.
 * create wraps the five providers in a new factory, and newInstance performs only the constructor
 * step.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.SecurityDrillContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecurityDrillPresenter_Factory implements Factory<SecurityDrillPresenter> {
  private final Provider<SecurityDrillContract.Model> modelProvider;

  private final Provider<SecurityDrillContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecurityDrillPresenter_Factory(Provider<SecurityDrillContract.Model> modelProvider,
      Provider<SecurityDrillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SecurityDrillPresenter get() {
    // The constructor receives just the model and the view. The remaining three dependencies are
    // written into fields on the following lines, after construction has finished.
    SecurityDrillPresenter instance = new SecurityDrillPresenter(modelProvider.get(), rootViewProvider.get());
    SecurityDrillPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SecurityDrillPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SecurityDrillPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every call hands back a distinct presenter, since nothing here stores a built instance.
    return instance;
  }

  public static SecurityDrillPresenter_Factory create(
      Provider<SecurityDrillContract.Model> modelProvider,
      Provider<SecurityDrillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SecurityDrillPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has none of the three field injections applied. The caller must
   * apply them before those fields are used.
   */
  public static SecurityDrillPresenter newInstance(SecurityDrillContract.Model model,
      SecurityDrillContract.View rootView) {
    return new SecurityDrillPresenter(model, rootView);
  }
}
