/*
 * Yields MyApplyModel objects: the constructor receives the repository manager, and the Gson and
 * Application fields are then set through MyApplyModel_MembersInjector's static helpers. Providers
 * are not consulted until get() runs.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyApplyModel_Factory implements Factory<MyApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyApplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyApplyModel get() {
    // Each get() builds a separate instance; the constructor completes before the injected fields
    // are written.
    MyApplyModel instance = new MyApplyModel(repositoryManagerProvider.get());
    MyApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyApplyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication are left for separate injection.
   */
  public static MyApplyModel newInstance(IRepositoryManager repositoryManager) {
    return new MyApplyModel(repositoryManager);
  }
}
