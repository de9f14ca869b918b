/*
 * Sets the Gson and Application fields on an existing RaiseDissentModel. Each injectMembers call
 * gets one value from each provider and writes it through the two static setters.
 * RaiseDissentModel_Factory uses the same setters right after construction, so both paths assign
 * identical fields.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RaiseDissentModel_MembersInjector implements MembersInjector<RaiseDissentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RaiseDissentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RaiseDissentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RaiseDissentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RaiseDissentModel instance) {
    // Gson is written before Application; a later call replaces both with the values the providers
    // return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RaiseDissentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RaiseDissentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
