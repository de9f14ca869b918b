/*
 * Builds ListModel objects for Dagger. get() constructs the model with a repository manager and
 * then sets its Gson and Application fields via ListModel_MembersInjector. Each get() call queries
 * each of the three providers once and returns a new model.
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
public final class ListModel_Factory implements Factory<ListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ListModel get() {
    // The model must exist before field injection, so the constructor runs ahead of the two
    // setters.
    ListModel instance = new ListModel(repositoryManagerProvider.get());
    ListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers only, and defers all lookups to get().
  public static ListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor injection alone: mGson and mApplication remain for the caller to fill.
  public static ListModel newInstance(IRepositoryManager repositoryManager) {
    return new ListModel(repositoryManager);
  }
}
