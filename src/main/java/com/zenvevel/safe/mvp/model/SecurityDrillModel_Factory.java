/*
 * Supplies SecurityDrillModel objects, creating a new one on every get() call: the repository
 * manager goes into the constructor, and Gson and Application are then written into its fields
 * through the static setters of SecurityDrillModel_MembersInjector. The three providers are fixed
 * when the factory is built, and each one is queried again per call, so whether instances share a
 * Gson or repository manager depends on those providers.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityDrillModel_Factory implements Factory<SecurityDrillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecurityDrillModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SecurityDrillModel get() {
    // The constructor runs before either field is assigned, so code inside the SecurityDrillModel
    // constructor sees mGson and mApplication still unset.
    SecurityDrillModel instance = new SecurityDrillModel(repositoryManagerProvider.get());
    SecurityDrillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SecurityDrillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SecurityDrillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecurityDrillModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; mGson and mApplication stay unset until a caller fills them
   * in, for example through the members injector.
   */
  public static SecurityDrillModel newInstance(IRepositoryManager repositoryManager) {
    return new SecurityDrillModel(repositoryManager);
  }
}
