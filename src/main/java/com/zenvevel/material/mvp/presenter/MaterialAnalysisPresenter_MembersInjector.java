/*
 * Assigns the error handler, Application and AppManager fields of an already constructed
 * MaterialAnalysisPresenter. injectMembers pulls one value from each stored provider and passes it
 * to the matching static setter. MaterialAnalysisPresenter_Factory uses those same setters
 * directly, after the presenter's constructor runs.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialAnalysisPresenter_MembersInjector implements MembersInjector<MaterialAnalysisPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialAnalysisPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MaterialAnalysisPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialAnalysisPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MaterialAnalysisPresenter instance) {
    // Each call queries the providers again, so repeated injection on one presenter overwrites the
    // three fields with the latest provider results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check. It works only while the presenter's fields stay
   * visible to classes in this package.
   */
  public static void injectMErrorHandler(MaterialAnalysisPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MaterialAnalysisPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MaterialAnalysisPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
