/*
 * Injects Gson and Application into the fields of an existing ReportProgressModel. injectMembers
 * reads each provider once per call and passes the results to the static setters;
 * ReportProgressModel_Factory uses those same setters directly after it constructs an instance.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportProgressModel_MembersInjector implements MembersInjector<ReportProgressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportProgressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReportProgressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReportProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReportProgressModel instance) {
    // Gson is set before Application, and each call replaces both fields with new values from the
    // providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReportProgressModel instance, Gson mGson) {
    // Writes straight into the field without a null check; a null argument leaves mGson null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReportProgressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
