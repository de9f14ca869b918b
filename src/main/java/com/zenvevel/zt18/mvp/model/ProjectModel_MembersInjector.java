/*
 * Injects Gson and Application into an existing ProjectModel. injectMembers takes one value from
 * each provider and hands it to the matching static setter, and ProjectModel_Factory reuses those
 * setters after calling the constructor.
 */
package com.zenvevel.zt18.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectModel_MembersInjector implements MembersInjector<ProjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written first. If the Application provider fails, mGson has already been replaced.
   */
  @Override
  public void injectMembers(ProjectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This overwrites any earlier value without checking the new one.
   */
  public static void injectMApplication(ProjectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
