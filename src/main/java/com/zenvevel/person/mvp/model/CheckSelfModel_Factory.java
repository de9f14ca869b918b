/*
 * Builds ready-to-use CheckSelfModel objects for Dagger. get() pulls a repository manager from its
 * provider and passes it to the constructor, then hands the new object to
 * CheckSelfModel_MembersInjector to fill mGson and mApplication. The providers are only stored
 * when the factory is built and are queried again on each get() call, so every call returns a new
 * model.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSelfModel_Factory implements Factory<CheckSelfModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckSelfModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckSelfModel get() {
    // The constructor runs first because the two field injections below need an existing instance;
    // until they run, both fields are unset.
    CheckSelfModel instance = new CheckSelfModel(repositoryManagerProvider.get());
    CheckSelfModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckSelfModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckSelfModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckSelfModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so whoever calls this must still set mGson and mApplication, for
   * example through injectMembers.
   */
  public static CheckSelfModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckSelfModel(repositoryManager);
  }
}
