/*
 * Sets the RxErrorHandler, Application and AppManager fields of an existing DetailPresenter.
 * injectMembers reads one value from each of the three stored providers and passes it to the
 * matching static setter. The static setters can also be called on their own, for example right
 * after the presenter is constructed, without going through injectMembers.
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
public final class DetailPresenter_MembersInjector implements MembersInjector<DetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Wraps the providers only. They are not resolved until injectMembers runs.
    return new DetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DetailPresenter instance) {
    // Each field gets exactly one provider lookup per call, in the order error handler,
    // Application, AppManager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Plain assignment that replaces any earlier handler. A null argument is stored as it is.
  public static void injectMErrorHandler(DetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  // Writes the field directly, so mApplication must be reachable from this package.
  public static void injectMApplication(DetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  // Overwrites any AppManager already set on the presenter.
  public static void injectMAppManager(DetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
