/*
 * Produces CheckByOtherPresenter objects. Each get call constructs a new presenter from the model
 * and view providers, then sets its error handler, application and app manager through the static
 * setters of CheckByOtherPresenter_MembersInjector. The providers are stored once and consulted on
 * every call, so nothing is cached between calls.
 */
package com.zenvevel.person.mvp.presenter;

import android.app.Application;

import com.zenvevel.person.mvp.contract.CheckByOtherContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckByOtherPresenter_Factory implements Factory<CheckByOtherPresenter> {
  private final Provider<CheckByOtherContract.Model> modelProvider;

  private final Provider<CheckByOtherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CheckByOtherPresenter_Factory(Provider<CheckByOtherContract.Model> modelProvider,
      Provider<CheckByOtherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CheckByOtherPresenter get() {
    // The model provider is read before the view provider because of left-to-right argument
    // evaluation. The presenter holds only these two values at this point.
    CheckByOtherPresenter instance = new CheckByOtherPresenter(modelProvider.get(), rootViewProvider.get());
    // The three fields are assigned after the constructor finishes, so the constructor never
    // observes them through this factory.
    CheckByOtherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckByOtherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckByOtherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without any checks. A null provider surfaces only as a
   * NullPointerException from get.
   */
  public static CheckByOtherPresenter_Factory create(
      Provider<CheckByOtherContract.Model> modelProvider,
      Provider<CheckByOtherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CheckByOtherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with model and view but without the three injected fields, which stay as
   * the constructor left them until CheckByOtherPresenter_MembersInjector sets them.
   */
  public static CheckByOtherPresenter newInstance(CheckByOtherContract.Model model,
      CheckByOtherContract.View rootView) {
    return new CheckByOtherPresenter(model, rootView);
  }
}
