/*
 * Sets the mGson and mApplication fields on an existing BuildDetailModel. The instance constructor
 * and create keep the two providers for injectMembers. The static setters also serve
 * BuildDetailModel_Factory, which fills the fields right after construction.
 */
package com.zenvevel.partybuild.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildDetailModel_MembersInjector implements MembersInjector<BuildDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BuildDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BuildDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BuildDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BuildDetailModel instance) {
        // Gson is injected before Application, and each provider is asked once per call, so repeat
        // calls reassign both fields with whatever the providers return at that time.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BuildDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BuildDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
