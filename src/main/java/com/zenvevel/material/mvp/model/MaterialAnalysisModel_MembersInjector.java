/*
 * Fills the Gson and Application fields of a MaterialAnalysisModel after it has been built.
 * injectMembers() takes one value from each stored provider. The two static setters do the actual
 * writes and are shared with MaterialAnalysisModel_Factory.
 */
package com.zenvevel.material.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialAnalysisModel_MembersInjector implements MembersInjector<MaterialAnalysisModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaterialAnalysisModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaterialAnalysisModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaterialAnalysisModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is Gson, then Application. Neither setter reads the other field, so the order only
   * affects when each provider is called here.
   */
  @Override
  public void injectMembers(MaterialAnalysisModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaterialAnalysisModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaterialAnalysisModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
