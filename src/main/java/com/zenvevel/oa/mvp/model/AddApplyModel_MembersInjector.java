/*
 * Fills the Gson and Application fields of an AddApplyModel that already exists. injectMembers
 * pulls one value from each stored provider and passes it to the two static setters, which
 * AddApplyModel_Factory also calls directly after construction.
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
public final class AddApplyModel_MembersInjector implements MembersInjector<AddApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddApplyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddApplyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddApplyModel instance) {
    // Gson is set before Application, and each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain assignment: it replaces any earlier value, and a null argument is stored as it is.
  public static void injectMGson(AddApplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
