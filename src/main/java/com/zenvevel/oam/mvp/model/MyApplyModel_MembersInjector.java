/*
 * Assigns the Gson and Application fields on an existing MyApplyModel. injectMembers fetches one
 * value from each provider per call and passes them to the two static setters.
 * MyApplyModel_Factory calls these setters itself after building the model.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplyModel_MembersInjector implements MembersInjector<MyApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyApplyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyApplyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyApplyModel instance) {
    // Gson is set first, then Application; repeat calls overwrite both.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyApplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
