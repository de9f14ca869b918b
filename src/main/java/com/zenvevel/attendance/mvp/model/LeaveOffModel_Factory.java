/*
 * Builds a LeaveOffModel in two steps: the repository manager goes through the constructor, then
 * Gson and Application are set onto fields through LeaveOffModel_MembersInjector. Each get draws a
 * value from all three providers and returns a new model.
 */
package com.zenvevel.attendance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveOffModel_Factory implements Factory<LeaveOffModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveOffModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaveOffModel get() {
    // The constructor runs first so the field writes below have an instance to fill; until those
    // two lines run, mGson and mApplication are unset.
    LeaveOffModel instance = new LeaveOffModel(repositoryManagerProvider.get());
    LeaveOffModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaveOffModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaveOffModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveOffModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, leaving mGson and mApplication unset until a caller injects them.
   */
  public static LeaveOffModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaveOffModel(repositoryManager);
  }
}
