/*
 * Writes Gson and Application into an already constructed WorkContactListAddModel. injectMembers
 * fetches a value from each provider on every call and passes it to the matching static setter.
 * The factory calls the same setters directly, so both paths leave the fields in the same state.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactListAddModel_MembersInjector implements MembersInjector<WorkContactListAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkContactListAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkContactListAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkContactListAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkContactListAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkContactListAddModel instance, Gson mGson) {
    // Direct field access requires mGson to be at least package-visible in
    // WorkContactListAddModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkContactListAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
