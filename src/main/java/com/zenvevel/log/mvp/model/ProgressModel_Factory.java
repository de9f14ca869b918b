/*
 * Creates a ProgressModel by constructing it with a repository manager and then setting its Gson
 * and Application fields through ProgressModel_MembersInjector. Each get() pulls from all three
 * providers in that order and returns a new instance, while newInstance performs the construction
 * step alone.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressModel_Factory implements Factory<ProgressModel> {
  /**
   * Stored as a provider and only called inside get(), so building this factory does not build a
   * repository manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProgressModel get() {
    // Field injection follows construction, so mGson and mApplication do not yet hold their
    // injected values while the ProgressModel constructor runs.
    ProgressModel instance = new ProgressModel(repositoryManagerProvider.get());
    ProgressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProgressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProgressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is requested from them until get() is called.
    return new ProgressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a ProgressModel whose mGson and mApplication are not set here; they must be injected
   * afterwards before code that uses them runs.
   */
  public static ProgressModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgressModel(repositoryManager);
  }
}
