/*
 * Supplies ProjectModel instances to Dagger. get builds the model with the repository manager and
 * then sets mGson and mApplication through ProjectModel_MembersInjector. newInstance only
 * constructs and injects nothing, and create is the static entry point that bundles the three
 * providers.
 */
package com.zenvevel.zt18.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectModel_Factory implements Factory<ProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection follows construction, so the ProjectModel constructor runs while those two
   * fields are still unset. Each call reads every provider once and returns a new object.
   */
  @Override
  public ProjectModel get() {
    ProjectModel instance = new ProjectModel(repositoryManagerProvider.get());
    ProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get, nothing is injected here; the repository manager is passed straight through.
   */
  public static ProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectModel(repositoryManager);
  }
}
