/*
 * Sets the RxErrorHandler, Application and AppManager fields of an AddApplyPresenter that already
 * exists. injectMembers pulls one value from each of the three stored providers and passes it to
 * the matching static setter. AddApplyPresenter_Factory calls these same setters directly after
 * constructing a presenter, so both paths leave the fields in the same state.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddApplyPresenter_MembersInjector implements MembersInjector<AddApplyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddApplyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AddApplyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddApplyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AddApplyPresenter instance) {
    // The order is error handler, Application, AppManager, with one provider lookup for each per
    // call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // A direct field write, so mErrorHandler must be visible from this package. A null argument is
  // stored unchanged.
  public static void injectMErrorHandler(AddApplyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddApplyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  // Overwrites any earlier AppManager held by the presenter.
  public static void injectMAppManager(AddApplyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
