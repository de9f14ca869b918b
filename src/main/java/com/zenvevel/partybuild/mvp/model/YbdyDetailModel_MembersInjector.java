/*
 * Sets the Gson and Application fields of an existing YbdyDetailModel. injectMembers takes the
 * values from the stored providers, while the two static setters take them directly; the factory
 * uses the same setters.
 */
package com.zenvevel.partybuild.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YbdyDetailModel_MembersInjector implements MembersInjector<YbdyDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public YbdyDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<YbdyDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new YbdyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(YbdyDetailModel instance) {
    // Each call asks each provider once, Gson first and then Application. A second call replaces
    // both fields with whatever the providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(YbdyDetailModel instance, Gson mGson) {
    // This is a direct field write with no null check, so mGson must stay visible to this package
    // for the line to compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(YbdyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
