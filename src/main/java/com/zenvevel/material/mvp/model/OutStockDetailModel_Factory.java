/*
 * Builds OutStockDetailModel instances with all three dependencies set. get() hands the
 * IRepositoryManager to the constructor and then uses OutStockDetailModel_MembersInjector to fill
 * mGson and mApplication. create() links the providers to a new factory; newInstance() stops after
 * the constructor.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutStockDetailModel_Factory implements Factory<OutStockDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps references to the providers; none is asked for a value until get() is called.
   */
  public OutStockDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OutStockDetailModel get() {
    // A new model is made on each call, and it must be built before its fields can be injected on
    // the next two lines.
    OutStockDetailModel instance = new OutStockDetailModel(repositoryManagerProvider.get());
    OutStockDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OutStockDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OutStockDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OutStockDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OutStockDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new OutStockDetailModel(repositoryManager);
  }
}
