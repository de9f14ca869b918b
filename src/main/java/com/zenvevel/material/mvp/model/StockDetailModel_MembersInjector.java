/*
 * Assigns the Gson and Application fields of a StockDetailModel. injectMembers reads one value
 * from each held provider and passes it to the static setters. StockDetailModel_Factory calls
 * those setters directly after construction instead of going through an instance of this class.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockDetailModel_MembersInjector implements MembersInjector<StockDetailModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StockDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StockDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StockDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StockDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly from this class, so it can't be private in StockDetailModel; the
   * argument is stored as given, with no null check.
   */
  public static void injectMGson(StockDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StockDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
