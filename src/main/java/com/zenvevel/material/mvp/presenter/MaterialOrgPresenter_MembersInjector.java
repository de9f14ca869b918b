/*
 * Fills the error handler, Application and AppManager fields of an existing MaterialOrgPresenter
 * from three providers captured at construction. injectMembers reads each provider once per call
 * and passes the value to the matching static setter. MaterialOrgPresenter_Factory invokes the
 * same setters straight after constructing a presenter.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialOrgPresenter_MembersInjector implements MembersInjector<MaterialOrgPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialOrgPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MaterialOrgPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialOrgPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MaterialOrgPresenter instance) {
    // Fresh provider values are fetched each time, so re-injecting a presenter overwrites all
    // three fields with the current results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The setter assigns directly without a null check. It relies on the presenter's fields being
   * accessible from this package.
   */
  public static void injectMErrorHandler(MaterialOrgPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MaterialOrgPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MaterialOrgPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
