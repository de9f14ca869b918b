/*
 * Produces DocumentPresenter objects from five providers. get() constructs the presenter from the
 * model and view. It then assigns the RxErrorHandler, Application and AppManager using
 * DocumentPresenter_MembersInjector's static setters, so those fields are set only once the
 * constructor has run. create() holds the providers for later use, and newInstance() constructs
 * without injecting any fields.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.DocumentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentPresenter_Factory implements Factory<DocumentPresenter> {
  private final Provider<DocumentContract.Model> modelProvider;

  private final Provider<DocumentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentPresenter_Factory(Provider<DocumentContract.Model> modelProvider,
      Provider<DocumentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DocumentPresenter get() {
    // A fresh presenter is made per call, with the model and view providers queried again each
    // time.
    DocumentPresenter instance = new DocumentPresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor has already finished at this point, so it cannot have used these three
    // fields.
    DocumentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocumentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocumentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Nothing is resolved here. Each provider is first called inside get().
   */
  public static DocumentPresenter_Factory create(Provider<DocumentContract.Model> modelProvider,
      Provider<DocumentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Field injection is not performed, so the caller is responsible for setting the error handler,
   * Application and AppManager.
   */
  public static DocumentPresenter newInstance(DocumentContract.Model model,
      DocumentContract.View rootView) {
    return new DocumentPresenter(model, rootView);
  }
}
