/*
 * Assigns the Gson and Application fields on an ApprovalModel built elsewhere. injectMembers pulls
 * one value from each provider per call and hands them to the static setters.
 * ApprovalModel_Factory reuses those setters after construction, so both routes write identical
 * fields.
 */
package com.zenvevel.oam.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalModel_MembersInjector implements MembersInjector<ApprovalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovalModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApprovalModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApprovalModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the value as passed, with no null check.
   */
  public static void injectMGson(ApprovalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApprovalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
