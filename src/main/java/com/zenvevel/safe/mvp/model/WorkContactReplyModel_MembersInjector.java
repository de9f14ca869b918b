/*
 * Fills the Gson and Application fields of a WorkContactReplyModel that has already been
 * constructed. injectMembers gets a fresh value from each provider per call and routes it through
 * the static setter for that field. The factory also uses those setters directly, so both paths
 * assign the same two fields.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactReplyModel_MembersInjector implements MembersInjector<WorkContactReplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkContactReplyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkContactReplyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkContactReplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkContactReplyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkContactReplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkContactReplyModel instance, Application mApplication) {
    // The field is written directly, so mApplication must stay visible within this package for
    // this line to compile.
    instance.mApplication = mApplication;
  }
}
