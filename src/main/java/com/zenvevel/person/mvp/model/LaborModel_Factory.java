/*
 * Produces LaborModel objects on request. get() constructs the model from a repository manager,
 * then calls the static setters of LaborModel_MembersInjector to set mGson and mApplication. The
 * factory only holds the three providers and queries each one on every get(), so it never caches a
 * model.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaborModel_Factory implements Factory<LaborModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LaborModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LaborModel get() {
    // The repository manager is the only constructor argument; Gson and Application are set
    // afterwards through fields.
    LaborModel instance = new LaborModel(repositoryManagerProvider.get());
    LaborModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LaborModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LaborModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers without calling them; resolution waits until get().
    return new LaborModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without the Gson and Application fields, which are left unset for the caller
   * to inject.
   */
  public static LaborModel newInstance(IRepositoryManager repositoryManager) {
    return new LaborModel(repositoryManager);
  }
}
