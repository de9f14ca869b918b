/*
 * Creates a LeaveOffPresenter from five providers: the model and view go to the constructor, then
 * the error handler, Application and AppManager are set on fields through
 * LeaveOffPresenter_MembersInjector. create wires the providers once, and each get draws fresh
 * values from all five and returns a new presenter. newInstance offers the constructor-only path
 * for callers that fill the fields themselves.
 */
package com.zenvevel.attendance.mvp.presenter;

import android.app.Application;

import com.zenvevel.attendance.mvp.contract.LeaveOffContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaveOffPresenter_Factory implements Factory<LeaveOffPresenter> {
  private final Provider<LeaveOffContract.Model> modelProvider;

  private final Provider<LeaveOffContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LeaveOffPresenter_Factory(
      Provider<LeaveOffContract.Model> modelProvider,
      Provider<LeaveOffContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LeaveOffPresenter get() {
    // The model and view are fetched before any field provider, so a failure in either stops
    // construction before the other three providers are asked.
    LeaveOffPresenter instance = new LeaveOffPresenter(modelProvider.get(), rootViewProvider.get());
    // Field writes follow construction in the order error handler, Application, AppManager; none
    // of them is available while the presenter's constructor runs.
    LeaveOffPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LeaveOffPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LeaveOffPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LeaveOffPresenter_Factory create(
      Provider<LeaveOffContract.Model> modelProvider,
      Provider<LeaveOffContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LeaveOffPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose three injected fields are still unset.
   */
  public static LeaveOffPresenter newInstance(
      LeaveOffContract.Model model, LeaveOffContract.View rootView) {
    return new LeaveOffPresenter(model, rootView);
  }
}
