/*
 * Fills the Gson and Application fields of a CheckSelfModel that already exists. injectMembers
 * reads one value from each stored provider and passes it to the matching static setter.
 * CheckSelfModel_Factory.get() calls the static setters directly, which is why they take the
 * instance and the value as arguments.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSelfModel_MembersInjector implements MembersInjector<CheckSelfModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckSelfModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckSelfModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckSelfModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckSelfModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CheckSelfModel instance, Gson mGson) {
    // Assigns the field directly, so mGson must stay visible within this package; calling this
    // again replaces the earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckSelfModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
