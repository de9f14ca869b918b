/*
 * Sets the two injected fields of an existing ProcessConnectionModel. The instance form holds Gson
 * and Application providers and applies them through injectMembers. The static injectMGson and
 * injectMApplication each write a single field, and ProcessConnectionModel_Factory also calls
 * them.
 */
package com.zenvevel.bim.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessConnectionModel_MembersInjector implements MembersInjector<ProcessConnectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessConnectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProcessConnectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessConnectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProcessConnectionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProcessConnectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This is a plain field assignment: any earlier value is overwritten, and no null check is done.
   */
  public static void injectMApplication(ProcessConnectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
