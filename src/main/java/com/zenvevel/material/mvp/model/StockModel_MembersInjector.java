/*
 * Writes Gson and Application values into a StockModel after it exists. An injector instance holds
 * two providers and reads each once per injectMembers call. The static setters do the actual
 * writes and are shared with StockModel_Factory, which uses them without creating an injector.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockModel_MembersInjector implements MembersInjector<StockModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StockModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StockModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StockModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StockModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order has
    // no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StockModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StockModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
