/*
 * Sets the Gson and Application fields on a CheckSelfListModel that was constructed elsewhere.
 * injectMembers draws a value from each provider per call, Gson first, and
 * CheckSelfListModel_Factory invokes the same static setters right after construction.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSelfListModel_MembersInjector implements MembersInjector<CheckSelfListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckSelfListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckSelfListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckSelfListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckSelfListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CheckSelfListModel instance, Gson mGson) {
    // The field is assigned directly, so it must stay visible from this package; any prior value
    // is replaced and null is stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckSelfListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
