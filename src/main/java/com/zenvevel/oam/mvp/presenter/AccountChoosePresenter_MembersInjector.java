/*
 * Fills the three field-injected dependencies of an existing AccountChoosePresenter. injectMembers
 * takes one value from each stored provider and passes it to a static setter.
 * AccountChoosePresenter_Factory also calls these setters directly after construction. The setters
 * assign the presenter's fields themselves, so those fields must be visible from this package.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountChoosePresenter_MembersInjector implements MembersInjector<AccountChoosePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccountChoosePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are stored
   * unchecked, as in the constructor.
   */
  public static MembersInjector<AccountChoosePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccountChoosePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AccountChoosePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null leaves the field null.
   */
  public static void injectMErrorHandler(AccountChoosePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AccountChoosePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AccountChoosePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
