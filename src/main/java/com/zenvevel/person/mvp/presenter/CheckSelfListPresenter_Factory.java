/*
 * Builds CheckSelfListPresenter instances from five providers. The model and view are passed to
 * the constructor, after which the error handler, application and app manager are assigned through
 * CheckSelfListPresenter_MembersInjector's static setters. The providers are kept for the life of
 * the factory and queried again on every get, so each call returns a fresh presenter.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.CheckSelfListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckSelfListPresenter_Factory implements Factory<CheckSelfListPresenter> {
  private final Provider<CheckSelfListContract.Model> modelProvider;

  private final Provider<CheckSelfListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CheckSelfListPresenter_Factory(Provider<CheckSelfListContract.Model> modelProvider,
      Provider<CheckSelfListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CheckSelfListPresenter get() {
    // The model is fetched before the view because constructor arguments are evaluated left to
    // right, and only these two are set when the constructor runs.
    CheckSelfListPresenter instance = new CheckSelfListPresenter(modelProvider.get(), rootViewProvider.get());
    // Field assignments follow construction in the order error handler, application, app manager,
    // which is also the order in which their providers are asked.
    CheckSelfListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckSelfListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckSelfListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the providers unchecked. A null provider causes a NullPointerException only when get
   * later calls it.
   */
  public static CheckSelfListPresenter_Factory create(
      Provider<CheckSelfListContract.Model> modelProvider,
      Provider<CheckSelfListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CheckSelfListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter from given model and view objects while leaving the three injected
   * fields untouched. The members injector must be applied separately to set them.
   */
  public static CheckSelfListPresenter newInstance(CheckSelfListContract.Model model,
      CheckSelfListContract.View rootView) {
    return new CheckSelfListPresenter(model, rootView);
  }
}
