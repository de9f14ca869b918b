/*
 * Assigns the Gson and Application fields of an existing WorkContactListDetailModel. injectMembers
 * draws one value from each provider per call and hands it to the static setter for that field.
 * The factory uses the same static setters without creating an injector, so the two paths assign
 * the same pair of fields.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactListDetailModel_MembersInjector implements MembersInjector<WorkContactListDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkContactListDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkContactListDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkContactListDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkContactListDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkContactListDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkContactListDetailModel instance,
      Application mApplication) {
    // The field is written directly, which only compiles while mApplication is not private in
    // WorkContactListDetailModel.
    instance.mApplication = mApplication;
  }
}
