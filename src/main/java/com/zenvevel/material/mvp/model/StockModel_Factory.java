/*
 * Supplies StockModel instances. get() constructs one from the IRepositoryManager provider, fills
 * mGson and mApplication with StockModel_MembersInjector's static setters, and returns it. A new
 * object is built on each get() call, and the providers are read in a fixed order: repository
 * manager, Gson, Application. Constructor code runs before either field is set.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockModel_Factory implements Factory<StockModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StockModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StockModel get() {
    // Construction has to come first, because the setters need an existing object to write into.
    StockModel instance = new StockModel(repositoryManagerProvider.get());
    StockModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StockModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StockModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StockModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay as the constructor left them.
   */
  public static StockModel newInstance(IRepositoryManager repositoryManager) {
    return new StockModel(repositoryManager);
  }
}
