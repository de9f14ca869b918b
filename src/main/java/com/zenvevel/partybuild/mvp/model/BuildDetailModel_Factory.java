/*
 * Produces BuildDetailModel objects: the IRepositoryManager goes to the constructor, after which
 * the Gson and Application fields are set with BuildDetailModel_MembersInjector's static setters.
 * No instance is kept, so every get() returns a new model and calls each provider once, in the
 * order repository manager, Gson, Application.
 */
package com.zenvevel.partybuild.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildDetailModel_Factory implements Factory<BuildDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BuildDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BuildDetailModel get() {
        BuildDetailModel instance = newInstance(repositoryManagerProvider.get());
        // This must follow newInstance because the setters write into the object it returns.
        BuildDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BuildDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BuildDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BuildDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Performs constructor injection alone; a model made here has mGson and mApplication unset
     * until they are injected.
     */
    public static BuildDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new BuildDetailModel(repositoryManager);
    }
}
