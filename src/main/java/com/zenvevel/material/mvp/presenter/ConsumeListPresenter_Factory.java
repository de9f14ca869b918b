/*
 * Creates ConsumeListPresenter objects on demand. The five stored providers are not read until
 * get() runs. get() then builds the presenter from the model and view, and sets its error handler,
 * application and app manager fields through ConsumeListPresenter_MembersInjector's static
 * setters. Construction always comes first, so nothing in the presenter's constructor can see
 * those injected fields.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.ConsumeListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeListPresenter_Factory implements Factory<ConsumeListPresenter> {
  private final Provider<ConsumeListContract.Model> modelProvider;

  private final Provider<ConsumeListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConsumeListPresenter_Factory(Provider<ConsumeListContract.Model> modelProvider,
      Provider<ConsumeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ConsumeListPresenter get() {
    // Each call yields a fresh presenter and reads all five providers once. The model and view are
    // passed to the constructor, and the other three values are set afterwards.
    ConsumeListPresenter instance = new ConsumeListPresenter(modelProvider.get(), rootViewProvider.get());
    ConsumeListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConsumeListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConsumeListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory, equivalent to calling the constructor with the same
   * arguments.
   */
  public static ConsumeListPresenter_Factory create(
      Provider<ConsumeListContract.Model> modelProvider,
      Provider<ConsumeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ConsumeListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips every provider and builds the presenter from the given model and view only. Its error
   * handler, application and app manager fields stay unset unless the caller injects them.
   */
  public static ConsumeListPresenter newInstance(ConsumeListContract.Model model,
      ConsumeListContract.View rootView) {
    return new ConsumeListPresenter(model, rootView);
  }
}
