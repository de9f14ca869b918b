/*
 * Writes the mGson and mApplication fields of a FlowChartModel that has already been constructed.
 * Each injectMembers call asks both providers for values and routes them through the static
 * setters. The same setters are used by FlowChartModel_Factory right after construction.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowChartModel_MembersInjector implements MembersInjector<FlowChartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowChartModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FlowChartModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FlowChartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FlowChartModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment; any earlier value is overwritten.
   */
  public static void injectMGson(FlowChartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FlowChartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
