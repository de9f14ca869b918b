/*
 * Creates ProcessModel objects. get() constructs one from the repository manager, then writes its
 * Gson and Application fields through ProcessModel_MembersInjector. create stores three providers,
 * and newInstance exposes the constructor step alone. No instance is kept, so each get() produces
 * a new model and draws new values from all three providers.
 */
package com.zenvevel.bim.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessModel_Factory implements Factory<ProcessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProcessModel get() {
    // The repository manager is the only constructor argument; the other two dependencies are
    // assigned as fields afterwards.
    ProcessModel instance = newInstance(repositoryManagerProvider.get());
    ProcessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProcessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProcessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProcessModel newInstance(IRepositoryManager repositoryManager) {
    return new ProcessModel(repositoryManager);
  }
}
