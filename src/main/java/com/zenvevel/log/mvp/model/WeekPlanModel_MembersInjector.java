/*
 * Injects Gson and Application into the fields of an already constructed WeekPlanModel.
 * injectMembers reads each provider once per call and passes the values to the static setters,
 * which WeekPlanModel_Factory also calls right after construction.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekPlanModel_MembersInjector implements MembersInjector<WeekPlanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeekPlanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeekPlanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WeekPlanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WeekPlanModel instance) {
    // Gson is requested and assigned before Application; each call overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WeekPlanModel instance, Gson mGson) {
    // Plain field write with no null check, which requires mGson to be accessible from this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WeekPlanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
