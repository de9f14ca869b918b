/*
 * Supplies PerformanceModel objects. get() builds the model from the repository manager provider,
 * then passes it to the static setters of PerformanceModel_MembersInjector for mGson and
 * mApplication. The providers given to the constructor or to create are kept and read again on
 * each get() call, which returns a new instance every time.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceModel_Factory implements Factory<PerformanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerformanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerformanceModel get() {
    // Construction has to come before field injection because the setters below need the finished
    // instance.
    PerformanceModel instance = new PerformanceModel(repositoryManagerProvider.get());
    PerformanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PerformanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PerformanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the three providers without resolving any of them.
    return new PerformanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset; only the constructor dependency is supplied here.
   */
  public static PerformanceModel newInstance(IRepositoryManager repositoryManager) {
    return new PerformanceModel(repositoryManager);
  }
}
