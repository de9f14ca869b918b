/*
 * Sets the Gson and Application fields of a LaborModel that has already been built. injectMembers
 * fetches one value from each provider and forwards it to a static setter; LaborModel_Factory
 * calls the same setters after construction.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaborModel_MembersInjector implements MembersInjector<LaborModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LaborModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LaborModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LaborModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LaborModel instance) {
    // Each call queries both providers again, so a second call may put different objects into the
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LaborModel instance, Gson mGson) {
    // The field is written directly, so it must not be private in LaborModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LaborModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
