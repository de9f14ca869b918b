/*
 * Supplies LaborPresenter objects to Dagger. get() asks the model and view providers for values,
 * constructs the presenter with them, then sets its error handler, application and app manager
 * through LaborPresenter_MembersInjector's static methods. No presenter is cached here, so each
 * get() call produces a separate presenter object.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.LaborContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LaborPresenter_Factory implements Factory<LaborPresenter> {
  private final Provider<LaborContract.Model> modelProvider;

  private final Provider<LaborContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LaborPresenter_Factory(Provider<LaborContract.Model> modelProvider,
      Provider<LaborContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LaborPresenter get() {
    // Only model and view reach the constructor; the remaining fields are null during construction
    // and become set by the three calls below.
    LaborPresenter instance = new LaborPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction because these setters need an existing instance to write into.
    LaborPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LaborPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LaborPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; their values are first requested when get() is called.
   */
  public static LaborPresenter_Factory create(Provider<LaborContract.Model> modelProvider,
      Provider<LaborContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LaborPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Direct construction with no field injection, so the caller must set the error handler,
   * application and app manager fields itself if they are needed.
   */
  public static LaborPresenter newInstance(LaborContract.Model model, LaborContract.View rootView) {
    return new LaborPresenter(model, rootView);
  }
}
