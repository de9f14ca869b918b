/*
 * Creates ProcessConnectionPresenter instances. It resolves the model and view from providers for
 * the constructor, then sets the error handler, application and app manager fields through the
 * static setters of ProcessConnectionPresenter_MembersInjector. The constructor only keeps the
 * five providers, and all of them are used on each get call. Every call returns a new presenter,
 * and any sharing of dependencies comes from the providers rather than from this class.
 */
package com.zenvevel.bim.mvp.presenter;

import android.app.Application;

import com.zenvevel.bim.mvp.contract.ProcessConnectionContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessConnectionPresenter_Factory implements Factory<ProcessConnectionPresenter> {
  private final Provider<ProcessConnectionContract.Model> modelProvider;

  private final Provider<ProcessConnectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessConnectionPresenter_Factory(
      Provider<ProcessConnectionContract.Model> modelProvider,
      Provider<ProcessConnectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores references and calls nothing here, so a null provider shows up as a
    // NullPointerException the first time get runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProcessConnectionPresenter get() {
    // The two constructor dependencies are obtained first and the three field dependencies after
    // construction, so the fields are still unset while the constructor runs.
    ProcessConnectionPresenter instance = new ProcessConnectionPresenter(modelProvider.get(), rootViewProvider.get());
    ProcessConnectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProcessConnectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProcessConnectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProcessConnectionPresenter_Factory create(
      Provider<ProcessConnectionContract.Model> modelProvider,
      Provider<ProcessConnectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessConnectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from explicit arguments without touching the injected fields, which the
   * caller must set separately if the presenter needs them.
   */
  public static ProcessConnectionPresenter newInstance(ProcessConnectionContract.Model model,
      ProcessConnectionContract.View rootView) {
    return new ProcessConnectionPresenter(model, rootView);
  }
}
