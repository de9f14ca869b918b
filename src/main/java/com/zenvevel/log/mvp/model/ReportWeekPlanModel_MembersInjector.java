/*
 * Sets the Gson and Application fields of a ReportWeekPlanModel that already exists. injectMembers
 * takes one value from each provider per call and assigns it through the static setters;
 * ReportWeekPlanModel_Factory calls the same setters directly once it has constructed an instance.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportWeekPlanModel_MembersInjector implements MembersInjector<ReportWeekPlanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportWeekPlanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReportWeekPlanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReportWeekPlanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReportWeekPlanModel instance) {
    // Order is Gson then Application; calling again replaces both fields with fresh provider
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReportWeekPlanModel instance, Gson mGson) {
    // Assigns the field with no null check; a null argument leaves mGson null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReportWeekPlanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
