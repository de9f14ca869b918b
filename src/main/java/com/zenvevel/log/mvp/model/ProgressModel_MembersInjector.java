/*
 * Assigns Gson and Application into the fields of an existing ProgressModel. injectMembers reads
 * each provider once per call and routes the values through the static setters, the same setters
 * ProgressModel_Factory uses after construction.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressModel_MembersInjector implements MembersInjector<ProgressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProgressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProgressModel instance) {
    // Order is Gson then Application; calling this again replaces both fields with fresh provider
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProgressModel instance, Gson mGson) {
    // Direct field write without checking for null, which needs mGson to be visible from this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProgressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
