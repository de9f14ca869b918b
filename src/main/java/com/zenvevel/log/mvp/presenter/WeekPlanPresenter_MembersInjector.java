/*
 * Sets the error handler, application and app manager fields on an already constructed
 * WeekPlanPresenter. injectMembers draws one value from each stored provider per call and passes
 * it to a static setter. WeekPlanPresenter_Factory calls the same setters right after
 * construction, so both paths write the fields the same way.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeekPlanPresenter_MembersInjector implements MembersInjector<WeekPlanPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeekPlanPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Returns the injector behind the MembersInjector interface, with the same effect as the public
  // constructor.
  public static MembersInjector<WeekPlanPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeekPlanPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WeekPlanPresenter instance) {
    // Values are fetched anew on each call, so a second injection on the same instance replaces
    // the earlier ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      WeekPlanPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field write with no null check; a null from the provider is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WeekPlanPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WeekPlanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
