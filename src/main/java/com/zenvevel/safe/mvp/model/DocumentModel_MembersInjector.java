/*
 * Sets the mGson and mApplication fields on a DocumentModel after it has been constructed.
 * injectMembers gets the values from its providers and passes them to the static setters, which
 * DocumentModel_Factory also calls.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentModel_MembersInjector implements MembersInjector<DocumentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DocumentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DocumentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DocumentModel instance) {
    // Gson is injected before Application; if either provider throws, any field not yet reached
    // stays unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no validation; whatever value is passed, null included, is stored as
   * is.
   */
  public static void injectMGson(DocumentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DocumentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
