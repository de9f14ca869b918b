/*
 * Sets the Gson and Application fields of an existing DetailModel. injectMembers takes one value
 * from each stored provider and hands it to the two static setters, which DetailModel_Factory also
 * uses right after constructing a model.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailModel_MembersInjector implements MembersInjector<DetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DetailModel instance) {
    // Gson is injected before Application, and each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field write, so the field must be reachable from this package. A null argument is
  // stored unchanged.
  public static void injectMGson(DetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
