/*
 * Fills mGson and mApplication on an already constructed ReportSceneModel. injectMembers obtains
 * one value from each provider per call and applies it through the static setters, which
 * ReportSceneModel_Factory also calls after construction.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportSceneModel_MembersInjector implements MembersInjector<ReportSceneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportSceneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReportSceneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReportSceneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReportSceneModel instance) {
    // Gson is fetched and assigned first, then Application; another call overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReportSceneModel instance, Gson mGson) {
    // Direct assignment with no null check, relying on mGson being visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReportSceneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
