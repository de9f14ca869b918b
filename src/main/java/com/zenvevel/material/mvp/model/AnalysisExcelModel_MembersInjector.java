/*
 * Writes Gson and Application values into an existing AnalysisExcelModel, either through
 * injectMembers, which reads both providers, or through the static setters that
 * AnalysisExcelModel_Factory calls directly after construction.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisExcelModel_MembersInjector implements MembersInjector<AnalysisExcelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnalysisExcelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnalysisExcelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnalysisExcelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AnalysisExcelModel instance) {
    // Each call asks the providers anew, so running it twice may swap in different objects if the
    // providers do not return one shared instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AnalysisExcelModel instance, Gson mGson) {
    // Direct field assignment; a null instance throws NullPointerException.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AnalysisExcelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
