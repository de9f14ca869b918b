/*
 * Builds ConsumeDetailPresenter objects for a Dagger graph. The constructor only stores five
 * providers. Each get() call asks those providers for values, passes the model and view to the
 * presenter's constructor, and then sets the error handler, application and app manager fields
 * through the static setters of ConsumeDetailPresenter_MembersInjector. Because the fields are set
 * after construction, the presenter's constructor cannot use those three fields.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.ConsumeDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeDetailPresenter_Factory implements Factory<ConsumeDetailPresenter> {
  private final Provider<ConsumeDetailContract.Model> modelProvider;

  private final Provider<ConsumeDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConsumeDetailPresenter_Factory(Provider<ConsumeDetailContract.Model> modelProvider,
      Provider<ConsumeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ConsumeDetailPresenter get() {
    // Every get() call builds a new presenter and queries each provider again. Whether two
    // presenters share a model or view depends only on what the providers return.
    ConsumeDetailPresenter instance = new ConsumeDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ConsumeDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConsumeDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConsumeDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static ConsumeDetailPresenter_Factory create(
      Provider<ConsumeDetailContract.Model> modelProvider,
      Provider<ConsumeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ConsumeDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without using any provider. The error handler,
   * application and app manager fields are left as the constructor leaves them, so a caller must
   * set them separately.
   */
  public static ConsumeDetailPresenter newInstance(ConsumeDetailContract.Model model,
      ConsumeDetailContract.View rootView) {
    return new ConsumeDetailPresenter(model, rootView);
  }
}
