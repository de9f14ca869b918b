/*
 * Supplies WorkContactListModel objects, creating a new one on every get() call. The repository
 * manager goes into the constructor, then Gson and Application are written into fields through
 * WorkContactListModel_MembersInjector. Providers are captured at construction and queried again
 * for each instance, so this factory itself never reuses a model or its dependencies.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkContactListModel_Factory implements Factory<WorkContactListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkContactListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkContactListModel get() {
    // The model is fully constructed before mGson and mApplication are assigned, so constructor
    // code cannot use them.
    WorkContactListModel instance = new WorkContactListModel(repositoryManagerProvider.get());
    WorkContactListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkContactListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkContactListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkContactListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model has mGson and mApplication unset.
   */
  public static WorkContactListModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkContactListModel(repositoryManager);
  }
}
