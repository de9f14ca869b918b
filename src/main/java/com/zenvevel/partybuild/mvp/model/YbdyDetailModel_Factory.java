/*
 * Builds YbdyDetailModel objects for Dagger. get() passes a repository manager to the constructor,
 * then fills the Gson and Application fields through the static setters of
 * YbdyDetailModel_MembersInjector. The three providers are fixed when the factory is built, and
 * create() is the static way to wire them. Each get() call asks each provider once and returns a
 * new model.
 */
package com.zenvevel.partybuild.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YbdyDetailModel_Factory implements Factory<YbdyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public YbdyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public YbdyDetailModel get() {
    // The constructor runs before either field is set, so code inside YbdyDetailModel's
    // constructor still sees mGson and mApplication as null.
    YbdyDetailModel instance = new YbdyDetailModel(repositoryManagerProvider.get());
    YbdyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    YbdyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static YbdyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new YbdyDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This only calls the constructor, so the returned model has no Gson or Application until a
   * caller sets them, for example through the injector's static setters.
   */
  public static YbdyDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new YbdyDetailModel(repositoryManager);
  }
}
