/*
 * Builds ListPresenter objects for Dagger. get() constructs the presenter from a ListContract
 * model and view, then fills its error handler, Application and AppManager fields through
 * ListPresenter_MembersInjector's static setters. Each get() call asks all five providers once and
 * returns a newly constructed presenter bound to the model and view supplied at that moment.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.ListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListPresenter_Factory implements Factory<ListPresenter> {
  // Supplies the model passed to the presenter's constructor.
  private final Provider<ListContract.Model> modelProvider;

  // Supplies the view the presenter is bound to, resolved anew on each get() call.
  private final Provider<ListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ListPresenter_Factory(Provider<ListContract.Model> modelProvider,
      Provider<ListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ListPresenter get() {
    // Construction comes first because the three setters below write into the finished object.
    ListPresenter instance = new ListPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are injected in a fixed order: error handler, Application, AppManager.
    ListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only captures the providers. All lookups wait for get().
  public static ListPresenter_Factory create(Provider<ListContract.Model> modelProvider,
      Provider<ListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Constructor injection only. The three injected fields are left for the caller to set, for
  // example through ListPresenter_MembersInjector.
  public static ListPresenter newInstance(ListContract.Model model, ListContract.View rootView) {
    return new ListPresenter(model, rootView);
  }
}
