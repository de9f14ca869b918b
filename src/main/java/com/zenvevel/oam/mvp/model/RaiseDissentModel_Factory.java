/*
 * Builds RaiseDissentModel objects: the constructor receives the repository manager, and then the
 * Gson and Application fields are written through RaiseDissentModel_MembersInjector's static
 * setters. The providers are kept unresolved until get() runs, so every call pulls new values from
 * them.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaiseDissentModel_Factory implements Factory<RaiseDissentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RaiseDissentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RaiseDissentModel get() {
    // A fresh instance is made on every get(); its constructor finishes before mGson and
    // mApplication are assigned below.
    RaiseDissentModel instance = new RaiseDissentModel(repositoryManagerProvider.get());
    RaiseDissentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RaiseDissentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RaiseDissentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RaiseDissentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the constructor argument; the two fields are not set here.
   */
  public static RaiseDissentModel newInstance(IRepositoryManager repositoryManager) {
    return new RaiseDissentModel(repositoryManager);
  }
}
