/*
 * Injects the Gson and Application fields of a DynamicManagementModel that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * DynamicManagementModel_Factory calls the same setters right after construction.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicManagementModel_MembersInjector
    implements MembersInjector<DynamicManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicManagementModel instance) {
    // Fixed order, Gson first and then Application; a throwing provider stops the sequence and
    // leaves any later field unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the field, which therefore must stay non-private and visible within this
   * package.
   */
  public static void injectMGson(DynamicManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
