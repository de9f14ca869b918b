/*
 * Fills the mGson and mApplication fields of an AccountChooseModel that already exists.
 * injectMembers asks each provider for a value on every call and writes it through the two static
 * setters. AccountChooseModel_Factory calls those same setters directly, so both paths assign the
 * same fields.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountChooseModel_MembersInjector implements MembersInjector<AccountChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountChooseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountChooseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountChooseModel instance) {
    // Gson is written before Application; calling again overwrites both with whatever the
    // providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AccountChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
