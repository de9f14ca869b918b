/*
 * Creates a new WarehousingModel on each get() call. The IRepositoryManager goes to the
 * constructor, and Gson and Application are then written into fields through
 * WarehousingModel_MembersInjector's static setters. create only wraps the three providers;
 * nothing is fetched from them until get() runs. newInstance is the constructor-only path for
 * callers that supply the fields themselves.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehousingModel_Factory implements Factory<WarehousingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WarehousingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WarehousingModel get() {
    // The constructor sees only the repository manager; mGson and mApplication are still unset
    // while it runs.
    WarehousingModel instance = new WarehousingModel(repositoryManagerProvider.get());
    WarehousingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WarehousingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WarehousingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WarehousingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WarehousingModel newInstance(IRepositoryManager repositoryManager) {
    return new WarehousingModel(repositoryManager);
  }
}
