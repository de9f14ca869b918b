/*
 * Supplies WorkContactListAddModel objects, creating a new one on every get() call by passing the
 * repository manager to the constructor. It then fills the Gson and Application fields through
 * WorkContactListAddModel_MembersInjector. The providers are set once in the constructor and
 * queried again on each get(), so any sharing of those values across models comes from the
 * providers, not from this factory.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkContactListAddModel_Factory implements Factory<WorkContactListAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkContactListAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkContactListAddModel get() {
    // Fields are injected only after construction returns, so the WorkContactListAddModel
    // constructor cannot rely on mGson or mApplication.
    WorkContactListAddModel instance = new WorkContactListAddModel(repositoryManagerProvider.get());
    WorkContactListAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkContactListAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkContactListAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkContactListAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection: the returned model has mGson and mApplication unset until a caller
   * assigns them.
   */
  public static WorkContactListAddModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkContactListAddModel(repositoryManager);
  }
}
