/*
 * Creates ProgressPresenter instances in two steps. First it calls the constructor with a
 * ProgressContract.Model and a ProgressContract.View taken from providers. Then it assigns the
 * error handler, application and app manager through ProgressPresenter_MembersInjector's static
 * setters. The factory keeps only Providers, so each dependency is fetched lazily at get() time.
 * create() builds the factory for the graph, while newInstance() offers a constructor-only path
 * that skips the field step.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.ProgressContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressPresenter_Factory implements Factory<ProgressPresenter> {
  /**
   * Provides the model handed to the constructor on each get() call.
   */
  private final Provider<ProgressContract.Model> modelProvider;

  /**
   * Provides the view handed to the constructor as its second argument.
   */
  private final Provider<ProgressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressPresenter_Factory(Provider<ProgressContract.Model> modelProvider,
      Provider<ProgressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Constructs first and injects fields second, which means any ProgressPresenter constructor code
   * runs while mErrorHandler, mApplication and mAppManager are still unassigned. Each call fetches
   * one value from every provider and yields a distinct presenter.
   */
  @Override
  public ProgressPresenter get() {
    ProgressPresenter instance = new ProgressPresenter(modelProvider.get(), rootViewProvider.get());
    ProgressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProgressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProgressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProgressPresenter_Factory create(
      Provider<ProgressContract.Model> modelProvider,
      Provider<ProgressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers without calling any of them.
    return new ProgressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only creation: the error handler, application and app manager fields are not
   * touched here and must be injected separately if the presenter uses them.
   */
  public static ProgressPresenter newInstance(ProgressContract.Model model,
      ProgressContract.View rootView) {
    return new ProgressPresenter(model, rootView);
  }
}
