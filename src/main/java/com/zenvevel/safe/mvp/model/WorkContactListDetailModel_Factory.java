/*
 * Supplies WorkContactListDetailModel objects, constructing a new one from the repository manager
 * on every get() call. Before returning it, get() assigns the Gson and Application fields through
 * WorkContactListDetailModel_MembersInjector. The three providers are stored once and each is
 * asked for a value every time get() runs. Nothing is cached here, so two calls yield two separate
 * models.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkContactListDetailModel_Factory implements Factory<WorkContactListDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkContactListDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkContactListDetailModel get() {
    // Construction comes before field assignment, so mGson and mApplication are still unset for
    // the whole of the constructor.
    WorkContactListDetailModel instance = new WorkContactListDetailModel(repositoryManagerProvider.get());
    WorkContactListDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkContactListDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkContactListDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkContactListDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, leaving the fields unset; a caller taking this route must inject
   * Gson and Application itself.
   */
  public static WorkContactListDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkContactListDetailModel(repositoryManager);
  }
}
