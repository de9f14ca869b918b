/*
 * Builds a fully wired WeekPlanPresenter on demand. get() first calls the two-argument constructor
 * with a model and a view taken from their providers. It then fills the error handler, application
 * and app manager fields through the static setters of WeekPlanPresenter_MembersInjector. Those
 * three fields are therefore still unset while the constructor body runs.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.WeekPlanContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeekPlanPresenter_Factory implements Factory<WeekPlanPresenter> {
  // The model and view providers feed the constructor; the remaining three providers feed field
  // injection after the constructor returns.
  private final Provider<WeekPlanContract.Model> modelProvider;

  private final Provider<WeekPlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeekPlanPresenter_Factory(
      Provider<WeekPlanContract.Model> modelProvider,
      Provider<WeekPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Every call queries all five providers and returns a new presenter object; nothing is cached in
  // this factory.
  @Override
  public WeekPlanPresenter get() {
    WeekPlanPresenter instance = new WeekPlanPresenter(modelProvider.get(), rootViewProvider.get());
    WeekPlanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeekPlanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeekPlanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WeekPlanPresenter_Factory create(
      Provider<WeekPlanContract.Model> modelProvider,
      Provider<WeekPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeekPlanPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  // Builds the presenter from ready values without touching any provider, so its three injected
  // fields stay unset until the static setters or a members injector run.
  public static WeekPlanPresenter newInstance(
      WeekPlanContract.Model model, WeekPlanContract.View rootView) {
    return new WeekPlanPresenter(model, rootView);
  }
}
