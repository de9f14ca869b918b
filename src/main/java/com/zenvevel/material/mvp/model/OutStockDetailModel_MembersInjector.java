/*
 * Injects Gson and Application into the fields of an OutStockDetailModel. injectMembers() resolves
 * one value from each provider and delegates the writes to two static setters. These are public so
 * OutStockDetailModel_Factory can apply the same injection right after construction.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutStockDetailModel_MembersInjector implements MembersInjector<OutStockDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutStockDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OutStockDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OutStockDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OutStockDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OutStockDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any earlier mApplication value; the field must be reachable from this package.
   */
  public static void injectMApplication(OutStockDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
