/*
 * Builds TransferApplyModel instances for Dagger. get() calls the constructor with a repository
 * manager from its provider, then fills mGson and mApplication through the static setters of
 * TransferApplyModel_MembersInjector. The factory keeps only the providers and reads them on every
 * get(), so each call produces a separate model.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferApplyModel_Factory implements Factory<TransferApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferApplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransferApplyModel get() {
    // Only the repository manager goes through the constructor; the other two dependencies are
    // written into fields afterwards.
    TransferApplyModel instance = new TransferApplyModel(repositoryManagerProvider.get());
    TransferApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the providers; a failing provider only shows up once get() calls it.
    return new TransferApplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are still empty until the caller injects
   * them.
   */
  public static TransferApplyModel newInstance(IRepositoryManager repositoryManager) {
    return new TransferApplyModel(repositoryManager);
  }
}
