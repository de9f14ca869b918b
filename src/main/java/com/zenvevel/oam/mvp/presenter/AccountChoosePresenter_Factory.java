/*
 * Builds AccountChoosePresenter objects for Dagger from five stored providers. Each get() call
 * pulls a model and a view for the constructor, then pulls the error handler, Application and
 * AppManager and passes them to AccountChoosePresenter_MembersInjector's static setters. Those
 * fields are written only after the constructor returns, so the presenter's constructor cannot use
 * them. newInstance does the construction step alone.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.zenvevel.oam.mvp.contract.AccountChooseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountChoosePresenter_Factory implements Factory<AccountChoosePresenter> {
  private final Provider<AccountChooseContract.Model> modelProvider;

  private final Provider<AccountChooseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and does not call or null-check them; a null provider fails with a
   * NullPointerException only when get() reaches it.
   */
  public AccountChoosePresenter_Factory(Provider<AccountChooseContract.Model> modelProvider,
      Provider<AccountChooseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AccountChoosePresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider.
    AccountChoosePresenter instance = new AccountChoosePresenter(modelProvider.get(), rootViewProvider.get());
    // Each get() creates a new presenter and asks every provider again; the three field writes
    // follow in a fixed order.
    AccountChoosePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountChoosePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccountChoosePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static AccountChoosePresenter_Factory create(Provider<AccountChooseContract.Model> modelProvider,
      Provider<AccountChooseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccountChoosePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without writing mErrorHandler, mApplication or mAppManager, so the caller
   * must set them, for example through the injector's static methods.
   */
  public static AccountChoosePresenter newInstance(AccountChooseContract.Model model,
      AccountChooseContract.View rootView) {
    return new AccountChoosePresenter(model, rootView);
  }
}
