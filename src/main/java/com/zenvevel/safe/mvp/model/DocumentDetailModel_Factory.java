/*
 * Produces DocumentDetailModel objects. get() builds the model from the repository manager and
 * then injects mGson and mApplication using DocumentDetailModel_MembersInjector's static methods.
 * The providers are fixed at construction and queried again on each get(), so repeated calls give
 * separate model instances.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentDetailModel_Factory implements Factory<DocumentDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DocumentDetailModel get() {
    // Field injection needs an instance to write into, so the constructor call must stay ahead of
    // the two setters.
    DocumentDetailModel instance = new DocumentDetailModel(repositoryManagerProvider.get());
    DocumentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DocumentDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DocumentDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocumentDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication are left unset until some other code
   * injects them.
   */
  public static DocumentDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new DocumentDetailModel(repositoryManager);
  }
}
