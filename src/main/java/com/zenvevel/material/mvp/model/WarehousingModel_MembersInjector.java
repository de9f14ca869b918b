/*
 * Completes a WarehousingModel by setting its Gson and Application fields. On each call,
 * injectMembers draws one value from each stored provider and passes it to the matching static
 * setter. WarehousingModel_Factory calls the same setters right after construction.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarehousingModel_MembersInjector implements MembersInjector<WarehousingModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public WarehousingModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WarehousingModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WarehousingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WarehousingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value already in the field, so calling injectMembers twice replaces both fields
   * with whatever the providers give the second time.
   */
  public static void injectMGson(WarehousingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WarehousingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
