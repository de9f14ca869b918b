/*
 * Fills the Gson and Application fields of a HomeSecondModel that is already built. This happens
 * either through injectMembers, which reads both providers, or through the static setters that
 * HomeSecondModel_Factory calls directly.
 */
package com.zenvevel.zt18.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSecondModel_MembersInjector implements MembersInjector<HomeSecondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeSecondModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeSecondModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeSecondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is fixed, with Gson first. Calling this again replaces both fields with new provider
   * values.
   */
  @Override
  public void injectMembers(HomeSecondModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field directly, so mGson must be visible within this package. A null argument
   * is stored as given.
   */
  public static void injectMGson(HomeSecondModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeSecondModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
