/*
 * Builds BuildDetailPresenter objects. get() passes the contract's Model and View to the
 * constructor, then sets the error handler, Application and AppManager fields through the static
 * setters of BuildDetailPresenter_MembersInjector. The five providers are fixed when the factory
 * is built, and create() is the static way to wire them. newInstance() covers only the constructor
 * step. Every get() call asks each provider once and returns a new presenter.
 */
package com.zenvevel.partybuild.mvp.presenter;

import android.app.Application;

import com.zenvevel.partybuild.mvp.contract.BuildDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuildDetailPresenter_Factory implements Factory<BuildDetailPresenter> {
  private final Provider<BuildDetailContract.Model> modelProvider;

  private final Provider<BuildDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BuildDetailPresenter_Factory(Provider<BuildDetailContract.Model> modelProvider,
      Provider<BuildDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BuildDetailPresenter get() {
    // Model and View are fetched before any field injection, so the presenter's constructor cannot
    // use mErrorHandler, mApplication or mAppManager, because they are still null there.
    BuildDetailPresenter instance = new BuildDetailPresenter(modelProvider.get(), rootViewProvider.get());
    BuildDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BuildDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BuildDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BuildDetailPresenter_Factory create(
      Provider<BuildDetailContract.Model> modelProvider,
      Provider<BuildDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BuildDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This skips all three field injections, so a presenter made here needs them set afterwards, for
   * example with a BuildDetailPresenter_MembersInjector.
   */
  public static BuildDetailPresenter newInstance(BuildDetailContract.Model model,
      BuildDetailContract.View rootView) {
    return new BuildDetailPresenter(model, rootView);
  }
}
