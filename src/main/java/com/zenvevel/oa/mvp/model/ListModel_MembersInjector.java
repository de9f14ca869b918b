/*
 * Sets the Gson and Application fields of an existing ListModel. injectMembers reads one value
 * from each stored provider and passes it to the static setters, which ListModel_Factory also
 * calls after construction.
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
public final class ListModel_MembersInjector implements MembersInjector<ListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ListModel instance) {
    // Gson is set first, then Application. Each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Plain assignment that overwrites any previous value. A null argument is stored as it is.
  public static void injectMGson(ListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
