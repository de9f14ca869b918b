/*
 * Creates EntrustCopyModel objects: get() calls the constructor with the repository manager and
 * then assigns mGson and mApplication through the static helpers in
 * EntrustCopyModel_MembersInjector. None of the three providers is queried until get() is called.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustCopyModel_Factory implements Factory<EntrustCopyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EntrustCopyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EntrustCopyModel get() {
    // Field injection follows construction, so the constructor cannot rely on the Gson or
    // Application that are set next.
    EntrustCopyModel instance = new EntrustCopyModel(repositoryManagerProvider.get());
    EntrustCopyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EntrustCopyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point; it only wraps the constructor and queries none of the providers.
   */
  public static EntrustCopyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EntrustCopyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without setting mGson or mApplication.
   */
  public static EntrustCopyModel newInstance(IRepositoryManager repositoryManager) {
    return new EntrustCopyModel(repositoryManager);
  }
}
