/*
 * Produces a ReportWeekPlanModel in two steps: the constructor receives the repository manager,
 * then Gson and Application are written into its fields through
 * ReportWeekPlanModel_MembersInjector. Each get() queries all three providers once, in that order,
 * and returns a new instance; newInstance stops after the constructor.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportWeekPlanModel_Factory implements Factory<ReportWeekPlanModel> {
  /**
   * A provider is stored instead of a value, so the repository manager is obtained at each get()
   * rather than when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportWeekPlanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportWeekPlanModel get() {
    // Fields are injected after the constructor has finished, so the constructor cannot rely on
    // mGson or mApplication holding these values.
    ReportWeekPlanModel instance = new ReportWeekPlanModel(repositoryManagerProvider.get());
    ReportWeekPlanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportWeekPlanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportWeekPlanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; no provider is called until get().
    return new ReportWeekPlanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are not set by this call, so they must be injected before any code that
   * reads them.
   */
  public static ReportWeekPlanModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportWeekPlanModel(repositoryManager);
  }
}
