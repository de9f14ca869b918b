/*
 * Sets the Gson and Application fields on a CheckByOtherListModel that already exists.
 * injectMembers reads each stored provider once per call and assigns Gson before Application;
 * CheckByOtherListModel_Factory uses the static setters directly after creating the model.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckByOtherListModel_MembersInjector implements MembersInjector<CheckByOtherListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckByOtherListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckByOtherListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckByOtherListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckByOtherListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CheckByOtherListModel instance, Gson mGson) {
    // Plain field assignment: the field has to remain visible to this package, a previous value is
    // replaced, and null is stored without complaint.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckByOtherListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
