/*
 * Builds a ready PanoramicModel in two phases: the constructor takes the repository manager, then
 * the Gson and Application fields are set through PanoramicModel_MembersInjector's static setters.
 * Each get() pulls one value from each of the three providers, so every call builds a new model.
 * newInstance performs only the constructor phase.
 */
package com.zenvevel.bim.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanoramicModel_Factory implements Factory<PanoramicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PanoramicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PanoramicModel get() {
    // The constructor runs first because the field setters below need an existing instance to
    // write to.
    PanoramicModel instance = newInstance(repositoryManagerProvider.get());
    PanoramicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PanoramicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Both mGson and mApplication have been assigned by this point, so callers receive a model
    // with its fields already set.
    return instance;
  }

  public static PanoramicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PanoramicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PanoramicModel newInstance(IRepositoryManager repositoryManager) {
    return new PanoramicModel(repositoryManager);
  }
}
