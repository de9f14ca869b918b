/*
 * Injects Gson and Application into the mGson and mApplication fields of a ProcessModel.
 * injectMembers reads both providers and delegates to the two static setters, which
 * ProcessModel_Factory also uses right after building a model.
 */
package com.zenvevel.bim.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessModel_MembersInjector implements MembersInjector<ProcessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProcessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProcessModel instance) {
    // The values are fetched at injection time, not when the injector is created, so each
    // injection reflects what the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without any check, so the model keeps whatever reference is passed, including null.
   */
  public static void injectMGson(ProcessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProcessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
