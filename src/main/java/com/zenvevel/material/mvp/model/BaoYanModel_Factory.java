/*
 * Creates BaoYanModel objects: get passes the repository manager to the constructor and then sets
 * the Gson and Application fields using BaoYanModel_MembersInjector's static setters. create and
 * the constructor only store the providers; nothing is fetched until get runs.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaoYanModel_Factory implements Factory<BaoYanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaoYanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BaoYanModel get() {
    // The fields are assigned after this call returns, so code inside the BaoYanModel constructor
    // sees none of the values set below.
    BaoYanModel instance = newInstance(repositoryManagerProvider.get());
    BaoYanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaoYanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BaoYanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BaoYanModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection only; callers that need the two fields must inject them
   * afterwards.
   */
  public static BaoYanModel newInstance(IRepositoryManager repositoryManager) {
    return new BaoYanModel(repositoryManager);
  }
}
