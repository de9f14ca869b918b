/*
 * Makes MaterialDetailPresenter instances for Dagger. On each get call it takes a model and view
 * from two providers for the constructor, then uses MaterialDetailPresenter_MembersInjector's
 * static setters to fill in the error handler, Application and AppManager. All five providers are
 * held for the factory's lifetime; create wraps the constructor, and newInstance runs only the
 * presenter's constructor.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.MaterialDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialDetailPresenter_Factory implements Factory<MaterialDetailPresenter> {
  /**
   * Model and view go to the presenter's constructor; the error handler, Application and
   * AppManager are set as fields after it runs.
   */
  private final Provider<MaterialDetailContract.Model> modelProvider;

  private final Provider<MaterialDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialDetailPresenter_Factory(Provider<MaterialDetailContract.Model> modelProvider,
      Provider<MaterialDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MaterialDetailPresenter get() {
    // The constructor runs first because the setters below need an object to write into. No
    // instance is cached, so every get yields a new presenter.
    MaterialDetailPresenter instance = new MaterialDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The three fields are filled in a fixed order: error handler, Application, AppManager. If any
    // provider throws, the method exits without returning the presenter.
    MaterialDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaterialDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaterialDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MaterialDetailPresenter_Factory create(
      Provider<MaterialDetailContract.Model> modelProvider,
      Provider<MaterialDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Produces a presenter without the three injected fields. The caller has to assign them, for
   * example with the injector's static methods, before the presenter uses them.
   */
  public static MaterialDetailPresenter newInstance(MaterialDetailContract.Model model,
      MaterialDetailContract.View rootView) {
    return new MaterialDetailPresenter(model, rootView);
  }
}
