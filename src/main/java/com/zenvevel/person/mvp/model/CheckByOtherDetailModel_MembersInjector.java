/*
 * Fills the Gson and Application fields of an existing CheckByOtherDetailModel. injectMembers
 * pulls one value from each stored provider and writes them in order, Gson first; the static
 * inject methods are what CheckByOtherDetailModel_Factory calls right after construction.
 */
package com.zenvevel.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckByOtherDetailModel_MembersInjector implements MembersInjector<CheckByOtherDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckByOtherDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckByOtherDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckByOtherDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckByOtherDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CheckByOtherDetailModel instance, Gson mGson) {
    // Writes the field directly, so it must stay accessible from this package; any earlier value
    // is overwritten, and a null argument is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckByOtherDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
