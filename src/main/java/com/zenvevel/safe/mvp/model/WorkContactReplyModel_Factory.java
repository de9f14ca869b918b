/*
 * Supplies WorkContactReplyModel objects, creating a new one on every get() call. The constructor
 * takes the repository manager, and afterwards the Gson and Application fields are set through
 * WorkContactReplyModel_MembersInjector. All three providers are stored once and each is queried
 * on every get(), so whether the values are shared depends on how those providers are bound.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkContactReplyModel_Factory implements Factory<WorkContactReplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkContactReplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkContactReplyModel get() {
    // Field assignment follows construction, so mGson and mApplication are unset while the
    // WorkContactReplyModel constructor executes.
    WorkContactReplyModel instance = new WorkContactReplyModel(repositoryManagerProvider.get());
    WorkContactReplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkContactReplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkContactReplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkContactReplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs; mGson and mApplication stay unset until something injects them
   * afterwards.
   */
  public static WorkContactReplyModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkContactReplyModel(repositoryManager);
  }
}
