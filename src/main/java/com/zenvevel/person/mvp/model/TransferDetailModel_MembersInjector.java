/*
 * Fills the Gson and Application fields of a TransferDetailModel after it is built. injectMembers
 * reads a value from each provider and passes it to the two static setters.
 * TransferDetailModel_Factory.get() reuses those setters right after calling the constructor.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferDetailModel_MembersInjector implements MembersInjector<TransferDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TransferDetailModel instance) {
    // Each invocation queries the providers again, so calling it twice may place different objects
    // in the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TransferDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TransferDetailModel instance, Application mApplication) {
    // Plain assignment: the value is stored as given, including null.
    instance.mApplication = mApplication;
  }
}
