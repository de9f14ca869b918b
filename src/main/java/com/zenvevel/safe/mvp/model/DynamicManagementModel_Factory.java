/*
 * Builds DynamicManagementModel objects. get() runs the constructor with a repository manager and
 * then fills mGson and mApplication through DynamicManagementModel_MembersInjector. The providers
 * are stored once and asked again on every get(), so each call returns a newly built model.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicManagementModel_Factory implements Factory<DynamicManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicManagementModel get() {
    // The repository manager goes in through the constructor, while the other two dependencies can
    // only be set after the object exists.
    DynamicManagementModel instance = new DynamicManagementModel(repositoryManagerProvider.get());
    DynamicManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicManagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has no mGson or mApplication until the caller
   * injects them.
   */
  public static DynamicManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new DynamicManagementModel(repositoryManager);
  }
}
