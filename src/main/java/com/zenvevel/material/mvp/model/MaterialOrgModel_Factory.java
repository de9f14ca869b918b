/*
 * Gives Dagger a way to build MaterialOrgModel. get() first constructs the model around an
 * IRepositoryManager, then assigns its Gson and Application fields through
 * MaterialOrgModel_MembersInjector, returning a new object each time. create() builds the factory
 * from the three providers.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialOrgModel_Factory implements Factory<MaterialOrgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaterialOrgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaterialOrgModel get() {
    // Field injection cannot happen before this line, because the setters below write into the
    // object created here.
    MaterialOrgModel instance = new MaterialOrgModel(repositoryManagerProvider.get());
    MaterialOrgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaterialOrgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaterialOrgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaterialOrgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication fields have not been set by this method.
   */
  public static MaterialOrgModel newInstance(IRepositoryManager repositoryManager) {
    return new MaterialOrgModel(repositoryManager);
  }
}
