/*
 * Builds IntoModel objects: get constructs one around the repository manager and then sets its
 * Gson and Application fields via IntoModel_MembersInjector. Every get call queries all three
 * providers and returns a new model.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntoModel_Factory implements Factory<IntoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IntoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IntoModel get() {
    // Fields are written only after the constructor returns, so the IntoModel constructor sees
    // none of the values set below.
    IntoModel instance = newInstance(repositoryManagerProvider.get());
    IntoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IntoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IntoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers without calling them.
    return new IntoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; field injection is left to the caller.
   */
  public static IntoModel newInstance(IRepositoryManager repositoryManager) {
    return new IntoModel(repositoryManager);
  }
}
