/*
 * Performs field injection on a DocumentDetailPresenter created elsewhere. injectMembers() pulls
 * one value from each of three providers and hands it to a static setter that writes the presenter
 * field directly. DocumentDetailPresenter_Factory reuses these setters after constructing a
 * presenter, so field assignment logic lives only here.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentDetailPresenter_MembersInjector implements MembersInjector<DocumentDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Building the injector does not touch the providers. They are queried on each injectMembers()
   * call.
   */
  public static MembersInjector<DocumentDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DocumentDetailPresenter instance) {
    // Each call re-queries all three providers. Injecting the same instance twice overwrites the
    // earlier values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(DocumentDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The assignment does not validate its input, so null is accepted and stored.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DocumentDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(DocumentDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
