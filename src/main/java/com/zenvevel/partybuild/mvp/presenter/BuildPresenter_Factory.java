/*
 * Builds BuildPresenter objects. get() passes the BuildContract Model and View to the constructor,
 * then sets the error handler, Application and AppManager fields through the static setters of
 * BuildPresenter_MembersInjector. The providers are fixed when the factory is built, and create()
 * is the static way to wire them. newInstance() performs only the constructor step. Each get()
 * call asks every provider once and returns a new presenter.
 */
package com.zenvevel.partybuild.mvp.presenter;

import android.app.Application;

import com.zenvevel.partybuild.mvp.contract.BuildContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuildPresenter_Factory implements Factory<BuildPresenter> {
  private final Provider<BuildContract.Model> modelProvider;

  private final Provider<BuildContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BuildPresenter_Factory(Provider<BuildContract.Model> modelProvider,
      Provider<BuildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BuildPresenter get() {
    // Construction comes first, so the three injected fields are still null while BuildPresenter's
    // constructor runs and cannot be used there.
    BuildPresenter instance = new BuildPresenter(modelProvider.get(), rootViewProvider.get());
    BuildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BuildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BuildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BuildPresenter_Factory create(Provider<BuildContract.Model> modelProvider,
      Provider<BuildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BuildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This skips field injection, so a presenter made here needs its three fields set afterwards,
   * for example with a BuildPresenter_MembersInjector.
   */
  public static BuildPresenter newInstance(BuildContract.Model model, BuildContract.View rootView) {
    return new BuildPresenter(model, rootView);
  }
}
