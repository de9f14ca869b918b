/*
 * Supplies DocumentDetailPresenter objects built from five stored providers. get() calls the model
 * and view providers to run the two-argument constructor. It then sets the error handler,
 * Application and AppManager fields through DocumentDetailPresenter_MembersInjector's static
 * methods. Because injection follows construction, the presenter's constructor cannot rely on
 * those three fields. create() is a static wrapper around the constructor, and newInstance() skips
 * field injection entirely.
 */
package com.zenvevel.safe.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.mvp.contract.DocumentDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentDetailPresenter_Factory implements Factory<DocumentDetailPresenter> {
  private final Provider<DocumentDetailContract.Model> modelProvider;

  private final Provider<DocumentDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentDetailPresenter_Factory(Provider<DocumentDetailContract.Model> modelProvider,
      Provider<DocumentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DocumentDetailPresenter get() {
    // A new presenter is constructed on every call. The model and view are whatever their
    // providers return at that moment.
    DocumentDetailPresenter instance = new DocumentDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens here, after construction, in the order error handler, Application,
    // AppManager.
    DocumentDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocumentDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocumentDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them. Dependency resolution is deferred until get().
   */
  public static DocumentDetailPresenter_Factory create(
      Provider<DocumentDetailContract.Model> modelProvider,
      Provider<DocumentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose three injected fields have not been assigned. Pair this with the
   * MembersInjector statics if those fields are needed.
   */
  public static DocumentDetailPresenter newInstance(DocumentDetailContract.Model model,
      DocumentDetailContract.View rootView) {
    return new DocumentDetailPresenter(model, rootView);
  }
}
