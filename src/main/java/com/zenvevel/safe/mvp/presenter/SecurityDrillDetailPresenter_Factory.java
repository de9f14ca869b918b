/*
 * Assembles a SecurityDrillDetailPresenter under Dagger's Factory contract from five providers.
 * get() calls the presenter's constructor with a model and a view, then writes the error handler,
 * application and app manager fields through the static setters of
 * SecurityDrillDetailPresenter_MembersInjector. create is a static shortcut for the constructor.
 * newInstance builds the presenter without the field assignments.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.SecurityDrillDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecurityDrillDetailPresenter_Factory implements Factory<SecurityDrillDetailPresenter> {
  private final Provider<SecurityDrillDetailContract.Model> modelProvider;

  private final Provider<SecurityDrillDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecurityDrillDetailPresenter_Factory(
      Provider<SecurityDrillDetailContract.Model> modelProvider,
      Provider<SecurityDrillDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SecurityDrillDetailPresenter get() {
    // Construction comes first and field injection second. Anything in the presenter's constructor
    // therefore runs before mErrorHandler, mApplication and mAppManager hold values.
    SecurityDrillDetailPresenter instance = new SecurityDrillDetailPresenter(modelProvider.get(), rootViewProvider.get());
    SecurityDrillDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SecurityDrillDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SecurityDrillDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A new presenter is returned on every call, and all five providers are consulted each time.
    return instance;
  }

  public static SecurityDrillDetailPresenter_Factory create(
      Provider<SecurityDrillDetailContract.Model> modelProvider,
      Provider<SecurityDrillDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SecurityDrillDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Unlike get(), this leaves the three injected fields as the constructor left them, so the
   * caller must fill them before use.
   */
  public static SecurityDrillDetailPresenter newInstance(
      SecurityDrillDetailContract.Model model, SecurityDrillDetailContract.View rootView) {
    return new SecurityDrillDetailPresenter(model, rootView);
  }
}
