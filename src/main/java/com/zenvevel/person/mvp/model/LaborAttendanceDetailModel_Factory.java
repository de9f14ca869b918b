/*
 * Supplies LaborAttendanceDetailModel instances in two steps. get() first builds the object with a
 * repository manager taken from its provider, then sets its mGson and mApplication fields through
 * the static methods of LaborAttendanceDetailModel_MembersInjector. No provider is read until
 * get() runs, and each call reads all three again, so each call returns a new model.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaborAttendanceDetailModel_Factory implements Factory<LaborAttendanceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LaborAttendanceDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LaborAttendanceDetailModel get() {
    // Field injection can only follow construction, so this line must come before the two setter
    // calls.
    LaborAttendanceDetailModel instance = new LaborAttendanceDetailModel(repositoryManagerProvider.get());
    LaborAttendanceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LaborAttendanceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is resolved or checked here, so a provider that fails
   * only shows up when get() is called.
   */
  public static LaborAttendanceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LaborAttendanceDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication fields are still unset; the caller has to inject
   * them separately.
   */
  public static LaborAttendanceDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new LaborAttendanceDetailModel(repositoryManager);
  }
}
