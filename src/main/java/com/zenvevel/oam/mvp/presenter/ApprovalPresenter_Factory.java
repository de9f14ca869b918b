/*
 * Builds ApprovalPresenter objects for Dagger. get() passes a model and a view from their
 * providers to the constructor, then sets the error handler, Application and AppManager through
 * ApprovalPresenter_MembersInjector's static setters. Because the fields are set after
 * construction, the constructor cannot depend on them. newInstance skips that second step.
 */
package com.zenvevel.oam.mvp.presenter;

import android.app.Application;

import com.zenvevel.oam.mvp.contract.ApprovalContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApprovalPresenter_Factory implements Factory<ApprovalPresenter> {
  private final Provider<ApprovalContract.Model> modelProvider;

  private final Provider<ApprovalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the five providers without invoking them, so nothing is resolved until get() is called.
   */
  public ApprovalPresenter_Factory(Provider<ApprovalContract.Model> modelProvider,
      Provider<ApprovalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ApprovalPresenter get() {
    // The model is fetched before the view, and both before the three injected values.
    ApprovalPresenter instance = new ApprovalPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler, Application and AppManager are each fetched once per get() call, right
    // before their own field write.
    ApprovalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApprovalPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApprovalPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static ApprovalPresenter_Factory create(Provider<ApprovalContract.Model> modelProvider,
      Provider<ApprovalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApprovalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection entirely; the returned presenter's three injected fields stay as the
   * constructor left them.
   */
  public static ApprovalPresenter newInstance(ApprovalContract.Model model,
      ApprovalContract.View rootView) {
    return new ApprovalPresenter(model, rootView);
  }
}
