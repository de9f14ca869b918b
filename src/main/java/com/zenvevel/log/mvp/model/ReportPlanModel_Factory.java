/*
 * Produces a ReportPlanModel in two steps: the constructor receives the repository manager, then
 * mGson and mApplication are filled by ReportPlanModel_MembersInjector's static setters. Every
 * get() queries the three providers in order and returns a new object; newInstance covers only the
 * first step.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPlanModel_Factory implements Factory<ReportPlanModel> {
  /**
   * Held as a provider, so the repository manager is requested at each get() rather than when the
   * factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportPlanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportPlanModel get() {
    // Constructed first, then injected, so the constructor runs before the Gson and Application
    // fields receive the provider values.
    ReportPlanModel instance = new ReportPlanModel(repositoryManagerProvider.get());
    ReportPlanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportPlanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportPlanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only keeps the three providers; construction waits until get().
    return new ReportPlanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset by this call, so the caller has to inject them before
   * relying on them.
   */
  public static ReportPlanModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportPlanModel(repositoryManager);
  }
}
