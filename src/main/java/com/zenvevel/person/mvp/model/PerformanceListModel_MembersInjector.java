/*
 * Completes a PerformanceListModel after construction by setting its Gson and Application fields.
 * injectMembers reads the stored providers and calls the two static setters in turn.
 * PerformanceListModel_Factory.get() uses those setters as well, which is why they take the target
 * instance as a parameter.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceListModel_MembersInjector implements MembersInjector<PerformanceListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerformanceListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PerformanceListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerformanceListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PerformanceListModel instance) {
    // Both providers are queried each time this runs, and their results overwrite any values
    // already in the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PerformanceListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PerformanceListModel instance,
      Application mApplication) {
    // A plain assignment, so the field must be reachable from this package and a null argument is
    // stored as is.
    instance.mApplication = mApplication;
  }
}
