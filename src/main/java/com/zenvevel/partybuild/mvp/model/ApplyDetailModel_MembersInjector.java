/*
 * Fills the mGson and mApplication fields of an ApplyDetailModel that already exists.
 * injectMembers draws one value from each provider and hands it to the static setters.
 * ApplyDetailModel_Factory also calls those setters directly, so building a model needs no
 * injector instance.
 */
package com.zenvevel.partybuild.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDetailModel_MembersInjector implements MembersInjector<ApplyDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApplyDetailModel instance, Gson mGson) {
    // Plain assignment from this class means the field cannot be private; whatever the provider
    // returned, null included, is stored.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
