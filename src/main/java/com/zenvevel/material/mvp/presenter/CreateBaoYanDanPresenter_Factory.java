/*
 * Supplies CreateBaoYanDanPresenter instances to a Dagger graph. The constructor just keeps five
 * providers. get() reads them, constructs the presenter from the model and view, and then sets the
 * error handler, application and app manager fields through
 * CreateBaoYanDanPresenter_MembersInjector's static setters. Because those fields are written only
 * after the constructor returns, the constructor cannot depend on them.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.CreateBaoYanDanContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateBaoYanDanPresenter_Factory implements Factory<CreateBaoYanDanPresenter> {
  private final Provider<CreateBaoYanDanContract.Model> modelProvider;

  private final Provider<CreateBaoYanDanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreateBaoYanDanPresenter_Factory(Provider<CreateBaoYanDanContract.Model> modelProvider,
      Provider<CreateBaoYanDanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CreateBaoYanDanPresenter get() {
    // A new presenter is built on every call. Sharing of the model or view across presenters is
    // decided entirely by the providers.
    CreateBaoYanDanPresenter instance = new CreateBaoYanDanPresenter(modelProvider.get(), rootViewProvider.get());
    CreateBaoYanDanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CreateBaoYanDanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CreateBaoYanDanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, accepting the same five providers in the same order.
   */
  public static CreateBaoYanDanPresenter_Factory create(
      Provider<CreateBaoYanDanContract.Model> modelProvider,
      Provider<CreateBaoYanDanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreateBaoYanDanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter without any provider lookups. Its error handler, application and app
   * manager fields are not set here, so the caller must inject them before the presenter relies on
   * them.
   */
  public static CreateBaoYanDanPresenter newInstance(CreateBaoYanDanContract.Model model,
      CreateBaoYanDanContract.View rootView) {
    return new CreateBaoYanDanPresenter(model, rootView);
  }
}
