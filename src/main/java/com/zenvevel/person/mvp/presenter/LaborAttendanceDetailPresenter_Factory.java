/*
 * Builds LaborAttendanceDetailPresenter objects for Dagger. Each get() call pulls a model and a
 * view from their providers, passes them to the constructor, and then fills the error handler,
 * application and app manager fields through the static setters of
 * LaborAttendanceDetailPresenter_MembersInjector. The factory stores only the five providers and
 * keeps no presenter, so every get() call constructs a new presenter object. Constructor arguments
 * are resolved before field injection, so those three fields are still unset while the presenter's
 * constructor body runs.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.LaborAttendanceDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LaborAttendanceDetailPresenter_Factory implements Factory<LaborAttendanceDetailPresenter> {
  private final Provider<LaborAttendanceDetailContract.Model> modelProvider;

  private final Provider<LaborAttendanceDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LaborAttendanceDetailPresenter_Factory(
      Provider<LaborAttendanceDetailContract.Model> modelProvider,
      Provider<LaborAttendanceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LaborAttendanceDetailPresenter get() {
    // The constructor receives only the model and the view; the other three dependencies arrive
    // after it returns, so code in the constructor must not use them.
    LaborAttendanceDetailPresenter instance = new LaborAttendanceDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in the order error handler, application, app manager, the same order that
    // injectMembers uses in the members injector.
    LaborAttendanceDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LaborAttendanceDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LaborAttendanceDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it only wraps the five providers and calls none of them,
   * so nothing is resolved until get() runs.
   */
  public static LaborAttendanceDetailPresenter_Factory create(
      Provider<LaborAttendanceDetailContract.Model> modelProvider,
      Provider<LaborAttendanceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LaborAttendanceDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready-made objects and skips field injection, so mErrorHandler,
   * mApplication and mAppManager keep whatever the constructor leaves unless the caller sets them.
   */
  public static LaborAttendanceDetailPresenter newInstance(
      LaborAttendanceDetailContract.Model model, LaborAttendanceDetailContract.View rootView) {
    return new LaborAttendanceDetailPresenter(model, rootView);
  }
}
