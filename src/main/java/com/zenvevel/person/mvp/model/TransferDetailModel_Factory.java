/*
 * Supplies TransferDetailModel objects with all their dependencies set. get() creates the model
 * with a repository manager from its provider, then uses the static helpers of
 * TransferDetailModel_MembersInjector to set mGson and mApplication. Every get() reads all three
 * providers again and returns a new instance, so nothing is cached here.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferDetailModel_Factory implements Factory<TransferDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransferDetailModel get() {
    // The constructor must run before the setters below, which write into this instance.
    TransferDetailModel instance = new TransferDetailModel(repositoryManagerProvider.get());
    TransferDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Captures the providers only; none of them is invoked until get().
    return new TransferDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication for the caller to set.
   */
  public static TransferDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TransferDetailModel(repositoryManager);
  }
}
