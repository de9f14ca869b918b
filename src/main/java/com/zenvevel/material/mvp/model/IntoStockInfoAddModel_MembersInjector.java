/*
 * Completes an IntoStockInfoAddModel by assigning its Gson and Application fields; injectMembers
 * takes both values from the stored providers, and the static setters accept them from callers
 * such as IntoStockInfoAddModel_Factory.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntoStockInfoAddModel_MembersInjector implements MembersInjector<IntoStockInfoAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IntoStockInfoAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IntoStockInfoAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IntoStockInfoAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IntoStockInfoAddModel instance) {
    // Each call reads the providers again, so repeated injection may replace both fields with
    // different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IntoStockInfoAddModel instance, Gson mGson) {
    // A null instance raises NullPointerException; a null mGson is stored unchecked.
    instance.mGson = mGson;
  }

  public static void injectMApplication(IntoStockInfoAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
