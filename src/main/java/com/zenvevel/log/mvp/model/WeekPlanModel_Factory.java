/*
 * Builds a WeekPlanModel by passing a repository manager to its constructor, then filling mGson
 * and mApplication through WeekPlanModel_MembersInjector's static setters. Each get() pulls once
 * from each provider in that order and creates a new object.
 * WeekPlanModule_ProvideWeekPlanModelFactory can receive one of these as its modelProvider.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekPlanModel_Factory implements Factory<WeekPlanModel> {
  /**
   * Held as a provider, so the repository manager is requested during get() rather than when this
   * factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeekPlanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeekPlanModel get() {
    // Construction comes before field injection, so the constructor runs while mGson and
    // mApplication do not yet hold the values supplied here.
    WeekPlanModel instance = new WeekPlanModel(repositoryManagerProvider.get());
    WeekPlanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeekPlanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WeekPlanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeekPlanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does only the constructor step; the caller must set mGson and mApplication afterwards, for
   * example through WeekPlanModel_MembersInjector.
   */
  public static WeekPlanModel newInstance(IRepositoryManager repositoryManager) {
    return new WeekPlanModel(repositoryManager);
  }
}
