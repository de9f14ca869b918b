/*
 * Supplies ZsdyDetailContract.Model in two steps: it first takes a concrete ZsdyDetailModel from
 * modelProvider, then passes it to the module's provideZsdyDetailModel, which returns the object
 * used for the contract. Each get() asks the provider again, so whether callers share one model
 * depends on how that provider is bound.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.ZsdyDetailContract;
import com.zenvevel.partybuild.mvp.model.ZsdyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZsdyDetailModule_ProvideZsdyDetailModelFactory implements Factory<ZsdyDetailContract.Model> {
    private final ZsdyDetailModule module;
    private final Provider<ZsdyDetailModel> modelProvider;

    public ZsdyDetailModule_ProvideZsdyDetailModelFactory(ZsdyDetailModule module, Provider<ZsdyDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ZsdyDetailContract.Model get() {
        // The provider is resolved before the module runs, so the module receives an already built
        // ZsdyDetailModel, and a failure while building it surfaces here.
        return provideZsdyDetailModel(module, modelProvider.get());
    }

    public static ZsdyDetailModule_ProvideZsdyDetailModelFactory create(ZsdyDetailModule module, Provider<ZsdyDetailModel> modelProvider) {
        return new ZsdyDetailModule_ProvideZsdyDetailModelFactory(module, modelProvider);
    }

    public static ZsdyDetailContract.Model provideZsdyDetailModel(ZsdyDetailModule instance, ZsdyDetailModel model) {
        return Preconditions.checkNotNull(instance.provideZsdyDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
