/*
 * Produces GasDetailModel objects. get() constructs the model from the repository manager and then
 * injects mGson and mApplication through GasDetailModel_MembersInjector. Each get() asks the
 * stored providers for fresh values and returns a new model.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GasDetailModel_Factory implements Factory<GasDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GasDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GasDetailModel get() {
    // The constructor runs before field injection because the static setters need the finished
    // instance.
    GasDetailModel instance = new GasDetailModel(repositoryManagerProvider.get());
    GasDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GasDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GasDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GasDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset, so the caller has to inject them before the model relies
   * on them.
   */
  public static GasDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new GasDetailModel(repositoryManager);
  }
}
