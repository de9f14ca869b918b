/*
 * Sets mGson and mApplication on an OutStockModel that already exists. injectMembers() draws a
 * value from each provider, Gson first, and passes it to the matching static setter.
 * OutStockModel_Factory calls the same setters after constructing a model.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutStockModel_MembersInjector implements MembersInjector<OutStockModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutStockModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OutStockModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OutStockModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OutStockModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment to instance.mGson, so the field has to stay package-visible; a null
   * instance throws NullPointerException.
   */
  public static void injectMGson(OutStockModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OutStockModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
