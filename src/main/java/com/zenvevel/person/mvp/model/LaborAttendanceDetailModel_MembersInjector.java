/*
 * Injects Gson and Application into an existing LaborAttendanceDetailModel. injectMembers takes a
 * fresh value from each provider and routes it through a static setter. Those setters are public
 * and static so that LaborAttendanceDetailModel_Factory can call them right after it runs the
 * constructor.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaborAttendanceDetailModel_MembersInjector implements MembersInjector<LaborAttendanceDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LaborAttendanceDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LaborAttendanceDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LaborAttendanceDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LaborAttendanceDetailModel instance) {
    // Gson is set before Application, and each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LaborAttendanceDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LaborAttendanceDetailModel instance,
      Application mApplication) {
    // Direct field write with no check, so a null argument leaves the field null.
    instance.mApplication = mApplication;
  }
}
