/*
 * Builds JjfzDetailPresenter objects. get() passes the contract's Model and View to the
 * constructor, then sets the error handler, Application and AppManager fields through the static
 * setters of JjfzDetailPresenter_MembersInjector. The five providers are fixed when the factory is
 * built, and create() is the static way to wire them. newInstance() covers only the constructor
 * step. Every get() call asks each provider once and returns a new presenter.
 */
package com.zenvevel.partybuild.mvp.presenter;

import android.app.Application;

import com.zenvevel.partybuild.mvp.contract.JjfzDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JjfzDetailPresenter_Factory implements Factory<JjfzDetailPresenter> {
  private final Provider<JjfzDetailContract.Model> modelProvider;

  private final Provider<JjfzDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public JjfzDetailPresenter_Factory(Provider<JjfzDetailContract.Model> modelProvider,
      Provider<JjfzDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public JjfzDetailPresenter get() {
    // Model and View are fetched before any field injection, so the presenter's constructor cannot
    // use mErrorHandler, mApplication or mAppManager, because they are still null there.
    JjfzDetailPresenter instance = new JjfzDetailPresenter(modelProvider.get(), rootViewProvider.get());
    JjfzDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    JjfzDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    JjfzDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static JjfzDetailPresenter_Factory create(
      Provider<JjfzDetailContract.Model> modelProvider,
      Provider<JjfzDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new JjfzDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This skips all three field injections, so a presenter made here needs them set afterwards, for
   * example with a JjfzDetailPresenter_MembersInjector.
   */
  public static JjfzDetailPresenter newInstance(JjfzDetailContract.Model model,
      JjfzDetailContract.View rootView) {
    return new JjfzDetailPresenter(model, rootView);
  }
}
