/*
 * Creates HomeSecondModel objects. get passes the repository manager to the constructor and then
 * sets Gson and Application through HomeSecondModel_MembersInjector's static methods, so
 * construction always comes before field injection. create only stores the three providers, and
 * newInstance calls the constructor alone and injects no fields.
 */
package com.zenvevel.zt18.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSecondModel_Factory implements Factory<HomeSecondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeSecondModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call returns a fresh object and pulls one value from each provider. If a provider
   * throws, the call stops and no instance is returned.
   */
  @Override
  public HomeSecondModel get() {
    HomeSecondModel instance = new HomeSecondModel(repositoryManagerProvider.get());
    HomeSecondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeSecondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeSecondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeSecondModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is used here; no fields are injected.
   */
  public static HomeSecondModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeSecondModel(repositoryManager);
  }
}
