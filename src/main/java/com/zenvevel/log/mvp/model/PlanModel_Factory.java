/*
 * Builds a PlanModel in two stages: construction with the repository manager, then field injection
 * of Gson and Application through PlanModel_MembersInjector's static setters. The three providers
 * are queried once per get() in that order, and every call creates a new PlanModel.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanModel_Factory implements Factory<PlanModel> {
  /**
   * Kept as a provider so the value is looked up at each get() rather than captured when this
   * factory is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanModel get() {
    // The fields are assigned only after the constructor returns, so the constructor cannot rely
    // on mGson or mApplication holding the injected values.
    PlanModel instance = new PlanModel(repositoryManagerProvider.get());
    PlanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does only the construction stage; a caller using this must set mGson and mApplication itself,
   * for example through PlanModel_MembersInjector.
   */
  public static PlanModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanModel(repositoryManager);
  }
}
