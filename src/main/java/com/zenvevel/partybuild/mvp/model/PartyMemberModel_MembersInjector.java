/*
 * Sets the mGson and mApplication fields on a PartyMemberModel that is already built. The
 * providers given to the constructor or to create are read once per injectMembers call, and the
 * static setters are shared with PartyMemberModel_Factory.
 */
package com.zenvevel.partybuild.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartyMemberModel_MembersInjector implements MembersInjector<PartyMemberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PartyMemberModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PartyMemberModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PartyMemberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PartyMemberModel instance) {
    // Gson goes in before Application; calling this again overwrites both fields with the
    // providers' current results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PartyMemberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PartyMemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
