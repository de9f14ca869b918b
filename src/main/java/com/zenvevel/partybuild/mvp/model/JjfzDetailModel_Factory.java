/*
 * Builds JjfzDetailModel objects: the IRepositoryManager goes into the constructor, then
 * JjfzDetailModel_MembersInjector's static setters fill the Gson and Application fields. Every
 * get() yields a new model and reads each of the three providers once.
 */
package com.zenvevel.partybuild.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JjfzDetailModel_Factory implements Factory<JjfzDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JjfzDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JjfzDetailModel get() {
    // Construction comes first because the setters need the object, so the constructor itself sees
    // mGson and mApplication unset.
    JjfzDetailModel instance = newInstance(repositoryManagerProvider.get());
    JjfzDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JjfzDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static JjfzDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new JjfzDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JjfzDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new JjfzDetailModel(repositoryManager);
  }
}
