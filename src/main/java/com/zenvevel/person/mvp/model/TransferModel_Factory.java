/*
 * Produces TransferModel objects on request. get() passes a repository manager from its provider
 * to the constructor, then calls the static setters of TransferModel_MembersInjector for mGson and
 * mApplication. The three providers are read again on every call, so each get() returns a new
 * model.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferModel_Factory implements Factory<TransferModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransferModel get() {
    // Field injection needs the instance, so it can only come after this constructor call.
    TransferModel instance = new TransferModel(repositoryManagerProvider.get());
    TransferModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers; no dependency is resolved at this point.
    return new TransferModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without setting its Gson or Application field; the caller must inject
   * them.
   */
  public static TransferModel newInstance(IRepositoryManager repositoryManager) {
    return new TransferModel(repositoryManager);
  }
}
