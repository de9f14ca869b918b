/*
 * Sets the Gson and Application fields of a StockAddModel that already exists, using two Dagger
 * providers. create builds an injector that holds the providers. injectMembers takes one value
 * from each and passes it to the static setters, which can also be called on their own with values
 * already in hand.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockAddModel_MembersInjector implements MembersInjector<StockAddModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StockAddModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StockAddModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StockAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StockAddModel instance) {
    // Values are fetched on each injectMembers call, not when the injector is built, so the
    // injector itself never holds a Gson or an Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StockAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StockAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
