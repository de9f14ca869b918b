/*
 * Performs field injection on a MaterialAddModel that already exists. injectMembers() reads the
 * Gson and Application providers, in that order, and passes each result to its static setter.
 * Those setters are public, so the model's factory can reuse them without holding this injector.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialAddModel_MembersInjector implements MembersInjector<MaterialAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaterialAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaterialAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaterialAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaterialAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaterialAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns straight into instance.mApplication, which requires that field to be visible within
   * this package.
   */
  public static void injectMApplication(MaterialAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
