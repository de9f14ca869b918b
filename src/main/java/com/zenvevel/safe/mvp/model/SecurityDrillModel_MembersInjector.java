/*
 * Fills the Gson and Application fields of a SecurityDrillModel that already exists, taking each
 * value from its own provider. injectMembers asks both providers for a value on every call, while
 * the static setters let the factory assign the same fields without holding an injector instance.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityDrillModel_MembersInjector implements MembersInjector<SecurityDrillModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecurityDrillModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SecurityDrillModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecurityDrillModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SecurityDrillModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SecurityDrillModel instance, Gson mGson) {
    // The field is assigned directly, so it must stay visible within this package; making it
    // private in SecurityDrillModel would stop this line compiling.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SecurityDrillModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
