/*
 * Writes Gson and Application into the fields of an existing DocumentDetailModel. injectMembers
 * draws one value from each stored provider and then calls the static setters.
 * DocumentDetailModel_Factory uses the same setters after it constructs the model.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentDetailModel_MembersInjector
    implements MembersInjector<DocumentDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DocumentDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DocumentDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DocumentDetailModel instance) {
    // The order is Gson, then Application; a provider failure partway through leaves the later
    // field unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Accesses the field directly, so the field cannot be made private without breaking this setter.
   */
  public static void injectMGson(DocumentDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DocumentDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
