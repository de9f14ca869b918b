/*
 * Builds ApprovalModel objects in two steps: the constructor receives the repository manager, then
 * ApprovalModel_MembersInjector's static setters write the Gson and Application fields. Providers
 * are held unresolved until get() runs, so each call fetches fresh values from them.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalModel_Factory implements Factory<ApprovalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApprovalModel get() {
    // A new ApprovalModel is created on every get(); its constructor finishes before mGson and
    // mApplication are assigned.
    ApprovalModel instance = new ApprovalModel(repositoryManagerProvider.get());
    ApprovalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApprovalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApprovalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovalModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, with no field injection, unlike get().
   */
  public static ApprovalModel newInstance(IRepositoryManager repositoryManager) {
    return new ApprovalModel(repositoryManager);
  }
}
