/*
 * Makes a ReportProgressModel by passing a repository manager to its constructor and then setting
 * the Gson and Application fields through ReportProgressModel_MembersInjector. Each get() draws
 * once from each provider, in that order, and yields a new instance; newInstance stops after
 * construction.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportProgressModel_Factory implements Factory<ReportProgressModel> {
  /**
   * A provider rather than a value, so the repository manager is obtained when get() runs, not
   * when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportProgressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportProgressModel get() {
    // Injection happens after the constructor returns, so the constructor sees mGson and
    // mApplication without the values supplied here.
    ReportProgressModel instance = new ReportProgressModel(repositoryManagerProvider.get());
    ReportProgressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportProgressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportProgressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers only; no provider is called until get().
    return new ReportProgressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned object has not had mGson or mApplication set here, so they must be injected
   * before any code that reads them.
   */
  public static ReportProgressModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportProgressModel(repositoryManager);
  }
}
