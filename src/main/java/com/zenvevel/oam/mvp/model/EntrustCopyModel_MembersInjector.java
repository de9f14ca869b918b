/*
 * Sets the Gson and Application fields on an existing EntrustCopyModel. injectMembers obtains a
 * value from each provider every time it is called and stores them via the two static setters.
 * EntrustCopyModel_Factory calls those setters too, so construction and later injection assign the
 * same fields.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrustCopyModel_MembersInjector implements MembersInjector<EntrustCopyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EntrustCopyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EntrustCopyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EntrustCopyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EntrustCopyModel instance) {
    // Order is Gson then Application; a second call replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EntrustCopyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EntrustCopyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
