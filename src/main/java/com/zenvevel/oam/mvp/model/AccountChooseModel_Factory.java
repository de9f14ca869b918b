/*
 * Supplies new AccountChooseModel objects: get() passes the repository manager to the constructor,
 * then assigns the Gson and Application fields through the static setters of
 * AccountChooseModel_MembersInjector. The three providers are stored as given and are only asked
 * for values inside get(), not when the factory is built.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountChooseModel_Factory implements Factory<AccountChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountChooseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountChooseModel get() {
    // The constructor runs before the two field writes below, so code inside it cannot see the
    // injected Gson or Application.
    AccountChooseModel instance = new AccountChooseModel(repositoryManagerProvider.get());
    AccountChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountChooseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; mGson and mApplication are not assigned here, so a caller must
   * inject them separately.
   */
  public static AccountChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountChooseModel(repositoryManager);
  }
}
