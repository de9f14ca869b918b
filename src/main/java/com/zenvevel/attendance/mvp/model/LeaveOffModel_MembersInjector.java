/*
 * Sets the Gson and Application fields on an existing LeaveOffModel, either both at once through
 * injectMembers or one at a time through the static helpers that LeaveOffModel_Factory calls after
 * construction.
 */
package com.zenvevel.attendance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveOffModel_MembersInjector implements MembersInjector<LeaveOffModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveOffModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LeaveOffModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LeaveOffModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LeaveOffModel instance) {
    // Each call draws new values from both providers and overwrites whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, so mGson must be reachable from this package; a null argument is stored
   * as is.
   */
  public static void injectMGson(LeaveOffModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LeaveOffModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
