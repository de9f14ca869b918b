/*
 * Produces IntoPresenter objects for a Dagger graph. get() reads the five stored providers, builds
 * the presenter from the model and view, and then fills the error handler, application and app
 * manager fields through IntoPresenter_MembersInjector's static setters. The fields are set only
 * after construction, so the presenter's constructor cannot use them.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.IntoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntoPresenter_Factory implements Factory<IntoPresenter> {
  private final Provider<IntoContract.Model> modelProvider;

  private final Provider<IntoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IntoPresenter_Factory(Provider<IntoContract.Model> modelProvider,
      Provider<IntoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public IntoPresenter get() {
    // Each call reads every provider once and returns a new presenter. It never caches a
    // presenter.
    IntoPresenter instance = new IntoPresenter(modelProvider.get(), rootViewProvider.get());
    IntoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IntoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IntoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with identical parameters.
   */
  public static IntoPresenter_Factory create(Provider<IntoContract.Model> modelProvider,
      Provider<IntoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from the given values and uses no providers. Its three injected fields
   * are left unset for the caller to fill.
   */
  public static IntoPresenter newInstance(IntoContract.Model model,
      IntoContract.View rootView) {
    return new IntoPresenter(model, rootView);
  }
}
