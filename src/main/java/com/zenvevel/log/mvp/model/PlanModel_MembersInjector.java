/*
 * Fills the mGson and mApplication fields of a PlanModel that already exists. injectMembers takes
 * one value from each provider per call and assigns it through the static setters, which
 * PlanModel_Factory also calls directly with values from its own providers.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanModel_MembersInjector implements MembersInjector<PlanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlanModel instance) {
    // Gson is fetched and set before Application; each call overwrites whatever the two fields
    // held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PlanModel instance, Gson mGson) {
    // Assigns the field directly with no null check, so a null argument leaves mGson null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
