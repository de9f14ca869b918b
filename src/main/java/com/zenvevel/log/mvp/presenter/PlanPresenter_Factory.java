/*
 * Builds fully wired PlanPresenter objects for Dagger's object graph. The presenter's constructor
 * receives a PlanContract.Model and a PlanContract.View. Afterwards the RxErrorHandler,
 * Application and AppManager are written into its fields through the static setters of
 * PlanPresenter_MembersInjector. Every dependency sits behind a Provider, so nothing is resolved
 * until get() runs. Callers either obtain the factory with create() and call get() per presenter,
 * or call newInstance() to run the constructor only.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.PlanContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanPresenter_Factory implements Factory<PlanPresenter> {
  /**
   * Supplies the model passed as the first constructor argument; it is consulted once per get()
   * call.
   */
  private final Provider<PlanContract.Model> modelProvider;

  private final Provider<PlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanPresenter_Factory(Provider<PlanContract.Model> modelProvider,
      Provider<PlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Constructor injection happens before field injection, so the presenter's constructor cannot
   * rely on mErrorHandler, mApplication or mAppManager. Each of the five providers is asked
   * exactly once per call, and every call returns a new presenter.
   */
  @Override
  public PlanPresenter get() {
    PlanPresenter instance = new PlanPresenter(modelProvider.get(), rootViewProvider.get());
    PlanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlanPresenter_Factory create(Provider<PlanContract.Model> modelProvider,
      Provider<PlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; no dependency is resolved until get() is called.
    return new PlanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone and leaves the three injected fields unset; a caller that needs
   * them must apply PlanPresenter_MembersInjector afterwards.
   */
  public static PlanPresenter newInstance(PlanContract.Model model, PlanContract.View rootView) {
    return new PlanPresenter(model, rootView);
  }
}
