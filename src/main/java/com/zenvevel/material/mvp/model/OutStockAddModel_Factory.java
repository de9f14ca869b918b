/*
 * Constructs OutStockAddModel objects for dependency injection. The path through get() is
 * constructor injection of an IRepositoryManager, followed by field injection of Gson and
 * Application through OutStockAddModel_MembersInjector. create() wraps three providers in a
 * factory, and newInstance() is the constructor-only route.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutStockAddModel_Factory implements Factory<OutStockAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutStockAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call queries all three providers once and builds a separate model, constructing it
   * before the two field writes.
   */
  @Override
  public OutStockAddModel get() {
    OutStockAddModel instance = new OutStockAddModel(repositoryManagerProvider.get());
    OutStockAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OutStockAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OutStockAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OutStockAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here still needs its mGson and mApplication fields injected.
   */
  public static OutStockAddModel newInstance(IRepositoryManager repositoryManager) {
    return new OutStockAddModel(repositoryManager);
  }
}
