/*
 * Creates IntoStockInfoAddModel objects: newInstance passes the repository manager to the
 * constructor, then get sets Gson and Application with IntoStockInfoAddModel_MembersInjector's
 * static setters. The constructor and create merely keep the providers; nothing is fetched until
 * get, and each get returns a new model.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntoStockInfoAddModel_Factory implements Factory<IntoStockInfoAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IntoStockInfoAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IntoStockInfoAddModel get() {
    // Construction comes first, so the IntoStockInfoAddModel constructor cannot use the mGson or
    // mApplication values set below.
    IntoStockInfoAddModel instance = newInstance(repositoryManagerProvider.get());
    IntoStockInfoAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IntoStockInfoAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the public constructor with the same providers.
   */
  public static IntoStockInfoAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IntoStockInfoAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose two injected fields have not yet received their values.
   */
  public static IntoStockInfoAddModel newInstance(IRepositoryManager repositoryManager) {
    return new IntoStockInfoAddModel(repositoryManager);
  }
}
