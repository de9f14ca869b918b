/*
 * Assembles a ProcessConnectionModel. newInstance calls the constructor with a repository manager,
 * and get() then sets mGson and mApplication through ProcessConnectionModel_MembersInjector before
 * returning the model. The constructor stores three providers, and each get() draws one value from
 * every provider, so every call yields a separate model object.
 */
package com.zenvevel.bim.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessConnectionModel_Factory implements Factory<ProcessConnectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessConnectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProcessConnectionModel get() {
    ProcessConnectionModel instance = newInstance(repositoryManagerProvider.get());
    // These are the same setters that injectMembers uses, so a model built here ends up with the
    // same fields set as one injected later.
    ProcessConnectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProcessConnectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProcessConnectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessConnectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor step; this method does not set mGson or mApplication.
   */
  public static ProcessConnectionModel newInstance(IRepositoryManager repositoryManager) {
    return new ProcessConnectionModel(repositoryManager);
  }
}
