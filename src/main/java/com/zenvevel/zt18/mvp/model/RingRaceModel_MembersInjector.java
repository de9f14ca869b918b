/*
 * Assigns Gson and Application to a RingRaceModel that already exists. injectMembers fetches one
 * value per provider and delegates to the static setters, and RingRaceModel_Factory reuses those
 * same setters right after building an instance.
 */
package com.zenvevel.zt18.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RingRaceModel_MembersInjector implements MembersInjector<RingRaceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RingRaceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RingRaceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RingRaceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application. An exception from the second provider leaves mGson set
   * and mApplication unchanged.
   */
  @Override
  public void injectMembers(RingRaceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment with no null check; repeated calls replace the earlier value.
   */
  public static void injectMGson(RingRaceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RingRaceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
