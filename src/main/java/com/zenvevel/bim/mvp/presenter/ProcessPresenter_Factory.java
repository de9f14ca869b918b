/*
 * Produces ProcessPresenter objects. The model and view are taken from providers and passed to the
 * constructor, and then the error handler, application and app manager fields are injected through
 * ProcessPresenter_MembersInjector's static setters. Each get call builds a separate presenter and
 * calls each of the five providers once. create and newInstance are static entry points, and only
 * get performs field injection.
 */
package com.zenvevel.bim.mvp.presenter;

import android.app.Application;

import com.zenvevel.bim.mvp.contract.ProcessContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessPresenter_Factory implements Factory<ProcessPresenter> {
  private final Provider<ProcessContract.Model> modelProvider;

  private final Provider<ProcessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessPresenter_Factory(Provider<ProcessContract.Model> modelProvider,
      Provider<ProcessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProcessPresenter get() {
    // Construction comes before field injection, so none of the three injected fields are
    // available inside the ProcessPresenter constructor.
    ProcessPresenter instance = new ProcessPresenter(modelProvider.get(), rootViewProvider.get());
    ProcessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProcessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProcessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProcessPresenter_Factory create(Provider<ProcessContract.Model> modelProvider,
      Provider<ProcessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, application and app manager fields are left unset;
   * injectMembers on ProcessPresenter_MembersInjector can fill them.
   */
  public static ProcessPresenter newInstance(ProcessContract.Model model,
      ProcessContract.View rootView) {
    return new ProcessPresenter(model, rootView);
  }
}
