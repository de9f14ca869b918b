/*
 * Provides OutStockModel objects to Dagger. get() creates the model through its IRepositoryManager
 * constructor, then has OutStockModel_MembersInjector set mGson and mApplication, so callers
 * receive a fully injected object. create() is how the factory is built from its providers.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutStockModel_Factory implements Factory<OutStockModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutStockModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OutStockModel get() {
    // Each call yields a new model with fresh provider lookups; nothing is cached in this factory.
    OutStockModel instance = new OutStockModel(repositoryManagerProvider.get());
    OutStockModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OutStockModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OutStockModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OutStockModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * When this route is used, mGson and mApplication are left for the caller to set.
   */
  public static OutStockModel newInstance(IRepositoryManager repositoryManager) {
    return new OutStockModel(repositoryManager);
  }
}
