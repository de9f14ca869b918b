/*
 * Sets the Gson and Application fields of an existing TransferApplyModel. injectMembers fetches
 * one value from each stored provider and hands it to a static setter. TransferApplyModel_Factory
 * calls the same setters after construction, so both paths write the fields the same way.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferApplyModel_MembersInjector implements MembersInjector<TransferApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferApplyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferApplyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TransferApplyModel instance) {
    // Gson is injected first, then Application; each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TransferApplyModel instance, Gson mGson) {
    // A direct field write, so mGson must be visible in this package and is simply overwritten on
    // a repeat call.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TransferApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
