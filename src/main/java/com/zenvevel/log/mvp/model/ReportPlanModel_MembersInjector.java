/*
 * Sets mGson and mApplication on a ReportPlanModel that has already been constructed.
 * injectMembers takes one value from each provider per call and applies it through the static
 * setters, which ReportPlanModel_Factory also calls with its own providers after construction.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPlanModel_MembersInjector implements MembersInjector<ReportPlanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportPlanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReportPlanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReportPlanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReportPlanModel instance) {
    // Gson is requested and assigned before Application; repeated calls overwrite both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReportPlanModel instance, Gson mGson) {
    // Plain field assignment with no null check; the field has to be reachable from this package
    // for this to compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReportPlanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
