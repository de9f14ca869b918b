/*
 * Creates a ReportSceneModel by constructing it with a repository manager, then filling mGson and
 * mApplication through ReportSceneModel_MembersInjector's static setters. Every get() consults the
 * three providers in that order and returns a new object, while newInstance does only the
 * constructor step.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportSceneModel_Factory implements Factory<ReportSceneModel> {
  /**
   * Kept as a provider so the repository manager is looked up during get() rather than fixed when
   * the factory is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportSceneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportSceneModel get() {
    // Because the fields are set only after construction, the ReportSceneModel constructor cannot
    // depend on the injected Gson or Application.
    ReportSceneModel instance = new ReportSceneModel(repositoryManagerProvider.get());
    ReportSceneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportSceneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportSceneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Holds the providers without calling them; nothing is built until get().
    return new ReportSceneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an instance whose mGson and mApplication are not set here; the caller must inject them
   * before use.
   */
  public static ReportSceneModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportSceneModel(repositoryManager);
  }
}
