/*
 * Fills the mGson and mApplication fields of an existing PanoramicModel. injectMembers draws one
 * value from each stored provider and passes it to the two static setters. PanoramicModel_Factory
 * also calls these setters directly after construction.
 */
package com.zenvevel.bim.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PanoramicModel_MembersInjector implements MembersInjector<PanoramicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PanoramicModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PanoramicModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PanoramicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PanoramicModel instance) {
    // Gson is set before Application, but the two writes are independent, so their order carries
    // no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument leaves mGson null.
   */
  public static void injectMGson(PanoramicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PanoramicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
