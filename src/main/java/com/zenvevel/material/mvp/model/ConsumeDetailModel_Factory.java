/*
 * Produces ConsumeDetailModel objects in two stages: constructor injection of the repository
 * manager through newInstance, then field injection of Gson and Application via
 * ConsumeDetailModel_MembersInjector's static setters. Providers are stored at creation and
 * queried on each get, so each result is a new model.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumeDetailModel_Factory implements Factory<ConsumeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsumeDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConsumeDetailModel get() {
    // Until the two lines below run, this instance holds none of the injected Gson or Application
    // values.
    ConsumeDetailModel instance = newInstance(repositoryManagerProvider.get());
    ConsumeDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConsumeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same as the public constructor; callers may use either.
   */
  public static ConsumeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsumeDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields still need injecting.
   */
  public static ConsumeDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ConsumeDetailModel(repositoryManager);
  }
}
