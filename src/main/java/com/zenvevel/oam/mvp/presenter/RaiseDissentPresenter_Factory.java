/*
 * Builds a RaiseDissentPresenter each time get() is called. It first constructs the presenter from
 * a model and a view, then sets its error handler, application and app manager through the static
 * setters of RaiseDissentPresenter_MembersInjector. Because constructor arguments come first and
 * field injection second, the presenter's constructor cannot yet see those three fields.
 * newInstance offers the constructor step alone, with no field injection.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.zenvevel.oam.mvp.contract.RaiseDissentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RaiseDissentPresenter_Factory implements Factory<RaiseDissentPresenter> {
  private final Provider<RaiseDissentContract.Model> modelProvider;

  private final Provider<RaiseDissentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the five providers; none is called until get() runs.
   */
  public RaiseDissentPresenter_Factory(Provider<RaiseDissentContract.Model> modelProvider,
      Provider<RaiseDissentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RaiseDissentPresenter get() {
    // A new presenter is made on every call, and each of the five providers is asked for a value
    // once per presenter.
    RaiseDissentPresenter instance = new RaiseDissentPresenter(modelProvider.get(), rootViewProvider.get());
    RaiseDissentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RaiseDissentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RaiseDissentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RaiseDissentPresenter_Factory create(
      Provider<RaiseDissentContract.Model> modelProvider,
      Provider<RaiseDissentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RaiseDissentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with only model and view set; the caller must set the other three fields
   * itself, for example through the injector's static setters.
   */
  public static RaiseDissentPresenter newInstance(RaiseDissentContract.Model model,
      RaiseDissentContract.View rootView) {
    return new RaiseDissentPresenter(model, rootView);
  }
}
