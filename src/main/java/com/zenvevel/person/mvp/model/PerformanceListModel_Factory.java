/*
 * Creates PerformanceListModel instances with all their dependencies. get() calls the constructor
 * with a repository manager from its provider, then injects mGson and mApplication through the
 * static helpers of PerformanceListModel_MembersInjector. All three providers are read on every
 * get(), so callers get a new object each time and no model is shared by this factory.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceListModel_Factory implements Factory<PerformanceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerformanceListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerformanceListModel get() {
    // The model exists here but its Gson and Application fields are not set until the next two
    // lines run.
    PerformanceListModel instance = new PerformanceListModel(repositoryManagerProvider.get());
    PerformanceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PerformanceListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PerformanceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers for later; none of them is called here.
    return new PerformanceListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication still need to be injected by the caller.
   */
  public static PerformanceListModel newInstance(IRepositoryManager repositoryManager) {
    return new PerformanceListModel(repositoryManager);
  }
}
