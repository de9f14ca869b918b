/*
 * Produces RingRaceModel instances. get runs the constructor with the repository manager, then
 * assigns Gson and Application through RingRaceModel_MembersInjector's static setters. create
 * stores the three providers for later calls, while newInstance performs only construction and
 * leaves field injection undone.
 */
package com.zenvevel.zt18.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingRaceModel_Factory implements Factory<RingRaceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RingRaceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call reads every provider once and returns a distinct object. Because injection comes
   * after construction, the RingRaceModel constructor cannot depend on mGson or mApplication.
   */
  @Override
  public RingRaceModel get() {
    RingRaceModel instance = new RingRaceModel(repositoryManagerProvider.get());
    RingRaceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RingRaceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RingRaceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RingRaceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No Gson or Application is set by this path.
   */
  public static RingRaceModel newInstance(IRepositoryManager repositoryManager) {
    return new RingRaceModel(repositoryManager);
  }
}
