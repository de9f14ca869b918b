/*
 * Sets the RxErrorHandler, Application and AppManager fields of an existing ListPresenter.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * setter. ListPresenter_Factory uses the same setters right after construction, so both routes
 * fill the fields identically.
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
public final class ListPresenter_MembersInjector implements MembersInjector<ListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers and resolves nothing yet.
    return new ListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ListPresenter instance) {
    // One lookup per provider per call, in the order error handler, Application, AppManager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Direct assignment that replaces any previous handler. A null argument is stored as given.
  public static void injectMErrorHandler(ListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  // Overwrites any AppManager already held by the presenter.
  public static void injectMAppManager(ListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
