/*
 * Fills the mGson and mApplication fields of a PublicityModel that already exists. injectMembers
 * requests a value from each provider on every call and stores it via the static setters.
 * PublicityModel_Factory calls the same setters after construction.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicityModel_MembersInjector implements MembersInjector<PublicityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublicityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublicityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument unchanged, null included.
   */
  public static void injectMGson(PublicityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublicityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
