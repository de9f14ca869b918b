/*
 * Sets the Gson and Application fields of an existing WorkContactListModel. injectMembers pulls a
 * value from each provider per call and passes it to the matching static setter. The factory calls
 * those same setters directly after constructing a model.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactListModel_MembersInjector implements MembersInjector<WorkContactListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkContactListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkContactListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkContactListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkContactListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkContactListModel instance, Gson mGson) {
    // Assigning the field directly requires mGson to stay accessible from this package in
    // WorkContactListModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkContactListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
