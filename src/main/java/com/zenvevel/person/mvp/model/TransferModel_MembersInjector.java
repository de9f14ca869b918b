/*
 * Sets the Gson and Application fields of a TransferModel that already exists. injectMembers takes
 * one value from each provider and passes it to the matching static setter, which
 * TransferModel_Factory also calls after construction.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferModel_MembersInjector implements MembersInjector<TransferModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TransferModel instance) {
    // Both providers are read on every call, and the new values overwrite whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TransferModel instance, Gson mGson) {
    // Writes the field directly, so it must not be private in TransferModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TransferModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
