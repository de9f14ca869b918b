/*
 * Builds a CheckByOtherDetailModel in two stages: the constructor receives an IRepositoryManager,
 * then the Gson and Application fields are set through CheckByOtherDetailModel_MembersInjector.
 * All three values come from providers held since construction, and each get() asks them again, so
 * a new model is built per call.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckByOtherDetailModel_Factory implements Factory<CheckByOtherDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckByOtherDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckByOtherDetailModel get() {
    // The fields are assigned only after the constructor returns, so code running inside the
    // constructor cannot rely on mGson or mApplication having been injected.
    CheckByOtherDetailModel instance = newInstance(repositoryManagerProvider.get());
    CheckByOtherDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckByOtherDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckByOtherDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckByOtherDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only performs constructor injection; a caller using this alone must still set mGson and
   * mApplication.
   */
  public static CheckByOtherDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckByOtherDetailModel(repositoryManager);
  }
}
