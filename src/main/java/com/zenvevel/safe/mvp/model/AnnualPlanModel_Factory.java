/*
 * Creates AnnualPlanModel instances. get() passes the repository manager to the constructor and
 * then sets mGson and mApplication through AnnualPlanModel_MembersInjector. create() and the
 * constructor both just store the three providers, and each get() asks every provider again and
 * returns a fresh model.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnualPlanModel_Factory implements Factory<AnnualPlanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnnualPlanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnnualPlanModel get() {
    // The repository manager is the only constructor argument; the Gson and Application values
    // arrive afterwards as field writes.
    AnnualPlanModel instance = new AnnualPlanModel(repositoryManagerProvider.get());
    AnnualPlanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AnnualPlanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AnnualPlanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnnualPlanModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication fields have not been set; the caller must inject
   * them before anything uses them.
   */
  public static AnnualPlanModel newInstance(IRepositoryManager repositoryManager) {
    return new AnnualPlanModel(repositoryManager);
  }
}
