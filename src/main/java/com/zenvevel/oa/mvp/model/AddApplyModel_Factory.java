/*
 * Builds AddApplyModel objects for Dagger. get() first constructs the model with a repository
 * manager, then fills its Gson and Application fields through the static setters of
 * AddApplyModel_MembersInjector. Each get() call asks each of the three providers once and returns
 * a newly constructed model, though the objects the providers hand over may be shared.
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
public final class AddApplyModel_Factory implements Factory<AddApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddApplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddApplyModel get() {
    // The constructor has to run first, because the two field setters below need an existing
    // object to write into.
    AddApplyModel instance = new AddApplyModel(repositoryManagerProvider.get());
    AddApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // create only stores the three providers. Nothing is resolved until get() is called.
  public static AddApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddApplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This path does constructor injection only, so the caller must set mGson and mApplication, for
  // example through AddApplyModel_MembersInjector.
  public static AddApplyModel newInstance(IRepositoryManager repositoryManager) {
    return new AddApplyModel(repositoryManager);
  }
}
