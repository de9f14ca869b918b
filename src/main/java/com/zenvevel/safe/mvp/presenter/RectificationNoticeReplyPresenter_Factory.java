/*
 * Produces a fully wired RectificationNoticeReplyPresenter under Dagger's Factory contract. get()
 * first calls the presenter's two-argument constructor with a model and a view taken from their
 * providers. It then fills the error handler, application and app manager fields through the
 * static setters of RectificationNoticeReplyPresenter_MembersInjector. create wraps the five
 * providers into a factory. newInstance runs only the constructor and leaves those three fields
 * unset.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.RectificationNoticeReplyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RectificationNoticeReplyPresenter_Factory implements Factory<RectificationNoticeReplyPresenter> {
  private final Provider<RectificationNoticeReplyContract.Model> modelProvider;

  private final Provider<RectificationNoticeReplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RectificationNoticeReplyPresenter_Factory(
      Provider<RectificationNoticeReplyContract.Model> modelProvider,
      Provider<RectificationNoticeReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RectificationNoticeReplyPresenter get() {
    // The constructor runs before any field is set, so code inside the presenter's constructor
    // cannot use mErrorHandler, mApplication or mAppManager yet. The three lines below assign
    // them.
    RectificationNoticeReplyPresenter instance = new RectificationNoticeReplyPresenter(modelProvider.get(), rootViewProvider.get());
    RectificationNoticeReplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RectificationNoticeReplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RectificationNoticeReplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every get() call builds a separate presenter and reads all five providers again.
    return instance;
  }

  public static RectificationNoticeReplyPresenter_Factory create(
      Provider<RectificationNoticeReplyContract.Model> modelProvider,
      Provider<RectificationNoticeReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RectificationNoticeReplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This skips all three field assignments. The caller must set them, for example with the members
   * injector's static setters, before the presenter relies on them.
   */
  public static RectificationNoticeReplyPresenter newInstance(
      RectificationNoticeReplyContract.Model model, RectificationNoticeReplyContract.View rootView) {
    return new RectificationNoticeReplyPresenter(model, rootView);
  }
}
