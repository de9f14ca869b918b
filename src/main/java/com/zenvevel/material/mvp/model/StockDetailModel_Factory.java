/*
 * Builds StockDetailModel instances for Dagger. get() calls the constructor with an
 * IRepositoryManager, then sets mGson and mApplication through the static setters of
 * StockDetailModel_MembersInjector. Each get() call makes a new object and reads every provider
 * once. Because field injection comes after construction, the constructor can't see mGson or
 * mApplication; they are set only after it returns.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockDetailModel_Factory implements Factory<StockDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StockDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StockDetailModel get() {
    StockDetailModel instance = new StockDetailModel(repositoryManagerProvider.get());
    StockDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StockDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StockDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StockDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and does not assign mGson or mApplication, so a caller that needs
   * them sets them separately.
   */
  public static StockDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new StockDetailModel(repositoryManager);
  }
}
