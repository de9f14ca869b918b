/*
 * Creates a CheckByOtherModel by passing an IRepositoryManager to its constructor and then setting
 * its Gson and Application fields via CheckByOtherModel_MembersInjector. The three providers are
 * kept from construction and asked again on each get(), which always constructs a new model.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckByOtherModel_Factory implements Factory<CheckByOtherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckByOtherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckByOtherModel get() {
    // Construction comes first and the two fields are set only after it, so the constructor cannot
    // depend on mGson or mApplication being injected.
    CheckByOtherModel instance = newInstance(repositoryManagerProvider.get());
    CheckByOtherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckByOtherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckByOtherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckByOtherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; mGson and mApplication stay unset until a caller assigns them.
   */
  public static CheckByOtherModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckByOtherModel(repositoryManager);
  }
}
