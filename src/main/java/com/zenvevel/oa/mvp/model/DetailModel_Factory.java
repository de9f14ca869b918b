/*
 * Builds DetailModel objects for Dagger. get() constructs the model with a repository manager and
 * then fills its Gson and Application fields through DetailModel_MembersInjector's static setters.
 * Each get() call asks each of the three providers once and returns a newly constructed model.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailModel_Factory implements Factory<DetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DetailModel get() {
    // Constructor injection comes first, so the field setters that follow have an object to work
    // on.
    DetailModel instance = new DetailModel(repositoryManagerProvider.get());
    DetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only wraps the providers. They are not resolved until get() runs.
  public static DetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so mGson and mApplication are left for the caller to set.
  public static DetailModel newInstance(IRepositoryManager repositoryManager) {
    return new DetailModel(repositoryManager);
  }
}
