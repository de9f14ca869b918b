/*
 * Creates MaterialDetailModel instances with all dependencies applied. Construction takes the
 * IRepositoryManager from its provider, and MaterialDetailModel_MembersInjector's static methods
 * then write the Gson and Application values into the new object. create() assembles the factory;
 * newInstance() performs only the constructor step.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialDetailModel_Factory implements Factory<MaterialDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public MaterialDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaterialDetailModel get() {
    // The repository manager goes through the constructor, so it is available before mGson and
    // mApplication are set.
    MaterialDetailModel instance = new MaterialDetailModel(repositoryManagerProvider.get());
    MaterialDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaterialDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaterialDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaterialDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MaterialDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MaterialDetailModel(repositoryManager);
  }
}
