/*
 * Creates MaterialAnalysisPresenter objects for Dagger. The model and view providers supply the
 * constructor arguments, then MaterialAnalysisPresenter_MembersInjector's static setters assign
 * the error handler, Application and AppManager fields. The providers are captured once, by the
 * constructor or by create, and queried again on each get call. newInstance offers the constructor
 * step alone for callers holding ready objects.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.MaterialAnalysisContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialAnalysisPresenter_Factory implements Factory<MaterialAnalysisPresenter> {
  /**
   * The model and view providers go into the constructor; the other three are only for the fields
   * set afterwards.
   */
  private final Provider<MaterialAnalysisContract.Model> modelProvider;

  private final Provider<MaterialAnalysisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialAnalysisPresenter_Factory(
      Provider<MaterialAnalysisContract.Model> modelProvider,
      Provider<MaterialAnalysisContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MaterialAnalysisPresenter get() {
    // The instance has to exist before any field can be assigned. The factory keeps no reference
    // to it, so each get returns a new object.
    MaterialAnalysisPresenter instance = new MaterialAnalysisPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned as error handler, then Application, then AppManager. A provider that
    // throws stops the sequence and the presenter is never handed out.
    MaterialAnalysisPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaterialAnalysisPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaterialAnalysisPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MaterialAnalysisPresenter_Factory create(
      Provider<MaterialAnalysisContract.Model> modelProvider,
      Provider<MaterialAnalysisContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialAnalysisPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips the providers and all field injection. A caller using this must set the error handler,
   * Application and AppManager itself, for example through the injector's static methods.
   */
  public static MaterialAnalysisPresenter newInstance(MaterialAnalysisContract.Model model,
      MaterialAnalysisContract.View rootView) {
    return new MaterialAnalysisPresenter(model, rootView);
  }
}
