/*
 * Supplies MaterialOrgPresenter instances for Dagger. get first builds the presenter from the
 * model and view providers, then MaterialOrgPresenter_MembersInjector's static setters assign the
 * error handler, Application and AppManager fields. The five providers are stored once and reused
 * on every call. create is a static shortcut to the constructor, and newInstance runs only the
 * presenter's constructor.
 */
package com.zenvevel.material.mvp.presenter;

import android.app.Application;

import com.zenvevel.material.mvp.contract.MaterialOrgContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialOrgPresenter_Factory implements Factory<MaterialOrgPresenter> {
  /**
   * The model and view providers serve the constructor; the remaining three serve field injection
   * afterwards.
   */
  private final Provider<MaterialOrgContract.Model> modelProvider;

  private final Provider<MaterialOrgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialOrgPresenter_Factory(Provider<MaterialOrgContract.Model> modelProvider,
      Provider<MaterialOrgContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MaterialOrgPresenter get() {
    // The setters need an existing object, so the constructor runs first. Nothing is cached, so
    // each get call builds a separate presenter.
    MaterialOrgPresenter instance = new MaterialOrgPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection runs in the order error handler, Application, AppManager. A throwing provider
    // aborts the call and the presenter is discarded.
    MaterialOrgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaterialOrgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaterialOrgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MaterialOrgPresenter_Factory create(
      Provider<MaterialOrgContract.Model> modelProvider,
      Provider<MaterialOrgContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialOrgPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without touching any provider or the three injected fields, which the
   * caller must then assign itself.
   */
  public static MaterialOrgPresenter newInstance(MaterialOrgContract.Model model,
      MaterialOrgContract.View rootView) {
    return new MaterialOrgPresenter(model, rootView);
  }
}
