/*
 * Builds PublicityPresenter instances for Dagger. get() constructs the presenter with a provided
 * model and view, then writes the error handler, Application and AppManager through
 * PublicityPresenter_MembersInjector's static setters. The constructor runs before those writes
 * and so cannot rely on them. newInstance provides construction without injection.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.zenvevel.oam.mvp.contract.PublicityContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicityPresenter_Factory implements Factory<PublicityPresenter> {
  private final Provider<PublicityContract.Model> modelProvider;

  private final Provider<PublicityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only saved here; none is invoked or null-checked until get() runs.
   */
  public PublicityPresenter_Factory(Provider<PublicityContract.Model> modelProvider,
      Provider<PublicityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PublicityPresenter get() {
    // The model provider is called before the view provider, and each call yields a new presenter.
    PublicityPresenter instance = new PublicityPresenter(modelProvider.get(), rootViewProvider.get());
    // Each of the three remaining providers is asked once, after the constructor has returned.
    PublicityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublicityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublicityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same five providers.
   */
  public static PublicityPresenter_Factory create(Provider<PublicityContract.Model> modelProvider,
      Provider<PublicityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublicityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, Application and AppManager fields are not set; the
   * caller must inject them.
   */
  public static PublicityPresenter newInstance(PublicityContract.Model model,
      PublicityContract.View rootView) {
    return new PublicityPresenter(model, rootView);
  }
}
