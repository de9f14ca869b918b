/*
 * Makes PublicityModel objects: get() calls the constructor with the repository manager, then
 * writes mGson and mApplication using the static setters in PublicityModel_MembersInjector. The
 * three providers are stored and only asked for values when get() is called.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicityModel_Factory implements Factory<PublicityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublicityModel get() {
    // The constructor cannot use the Gson or Application set on the next two lines, because those
    // writes happen after it returns.
    PublicityModel instance = new PublicityModel(repositoryManagerProvider.get());
    PublicityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublicityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublicityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, with no field injection.
   */
  public static PublicityModel newInstance(IRepositoryManager repositoryManager) {
    return new PublicityModel(repositoryManager);
  }
}
