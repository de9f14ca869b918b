/*
 * Creates a CheckByOtherListModel from three providers: the IRepositoryManager goes to the
 * constructor, while Gson and Application are written into fields afterwards by
 * CheckByOtherListModel_MembersInjector. Every get() resolves all three providers again and calls
 * the constructor, so each call yields a separate model.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckByOtherListModel_Factory implements Factory<CheckByOtherListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckByOtherListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckByOtherListModel get() {
    // Field injection follows construction, so mGson and mApplication are not yet injected while
    // the constructor body runs.
    CheckByOtherListModel instance = newInstance(repositoryManagerProvider.get());
    CheckByOtherListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckByOtherListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckByOtherListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckByOtherListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; anyone calling this directly must still set mGson and
   * mApplication, for example through CheckByOtherListModel_MembersInjector.
   */
  public static CheckByOtherListModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckByOtherListModel(repositoryManager);
  }
}
