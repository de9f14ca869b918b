/*
 * Assigns the Gson and Application fields of an AnnualPlanModel that has already been built.
 * injectMembers pulls from both providers, and the public static setters are shared with
 * AnnualPlanModel_Factory.
 */
package com.zenvevel.safe.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualPlanModel_MembersInjector implements MembersInjector<AnnualPlanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnnualPlanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnnualPlanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AnnualPlanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AnnualPlanModel instance) {
    // Runs in a fixed order, Gson first and then Application; if the first provider throws, the
    // second field stays untouched.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment with no checks, so a null Gson is stored as given.
   */
  public static void injectMGson(AnnualPlanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AnnualPlanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
