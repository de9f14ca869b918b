/*
 * Produces FlowChartModel objects by running the constructor with the repository manager and then
 * writing the Gson and Application fields via FlowChartModel_MembersInjector's static setters. The
 * providers are kept and only resolved inside get(), once per call.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowChartModel_Factory implements Factory<FlowChartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowChartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FlowChartModel get() {
    // The constructor sees only the repository manager; mGson and mApplication are assigned after
    // it returns.
    FlowChartModel instance = new FlowChartModel(repositoryManagerProvider.get());
    FlowChartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FlowChartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FlowChartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FlowChartModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; only the constructor argument is supplied.
   */
  public static FlowChartModel newInstance(IRepositoryManager repositoryManager) {
    return new FlowChartModel(repositoryManager);
  }
}
