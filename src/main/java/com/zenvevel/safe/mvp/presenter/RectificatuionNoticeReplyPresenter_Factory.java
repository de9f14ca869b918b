/*
 * Creates RectificatuionNoticeReplyPresenter instances for Dagger through the Factory interface.
 * The five providers given to the constructor or create are kept as fields. Each get() builds the
 * presenter from the model and view providers, then sets mErrorHandler, mApplication and
 * mAppManager using RectificatuionNoticeReplyPresenter_MembersInjector's static setters.
 * newInstance offers construction alone, without those three field assignments.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.RectificatuionNoticeReplyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RectificatuionNoticeReplyPresenter_Factory implements Factory<RectificatuionNoticeReplyPresenter> {
  private final Provider<RectificatuionNoticeReplyContract.Model> modelProvider;

  private final Provider<RectificatuionNoticeReplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RectificatuionNoticeReplyPresenter_Factory(
      Provider<RectificatuionNoticeReplyContract.Model> modelProvider,
      Provider<RectificatuionNoticeReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RectificatuionNoticeReplyPresenter get() {
    // The model and view are the only constructor arguments. The other three dependencies arrive
    // through field writes afterwards, so the constructor body sees those fields still unset.
    RectificatuionNoticeReplyPresenter instance = new RectificatuionNoticeReplyPresenter(modelProvider.get(), rootViewProvider.get());
    RectificatuionNoticeReplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RectificatuionNoticeReplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RectificatuionNoticeReplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nothing is cached here. Every call returns a new presenter built from freshly requested
    // provider values.
    return instance;
  }

  public static RectificatuionNoticeReplyPresenter_Factory create(
      Provider<RectificatuionNoticeReplyContract.Model> modelProvider,
      Provider<RectificatuionNoticeReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RectificatuionNoticeReplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The result has its error handler, application and app manager fields unassigned until someone
   * calls the injector's setters on it.
   */
  public static RectificatuionNoticeReplyPresenter newInstance(
      RectificatuionNoticeReplyContract.Model model,
      RectificatuionNoticeReplyContract.View rootView) {
    return new RectificatuionNoticeReplyPresenter(model, rootView);
  }
}
