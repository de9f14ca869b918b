/*
 * Supplies a ZsdyDetailContract.View by calling the held ZsdyDetailModule's provideZsdyDetailView
 * on each get(). The static methods give the same result without a factory instance.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.ZsdyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZsdyDetailModule_ProvideZsdyDetailViewFactory implements Factory<ZsdyDetailContract.View> {
    private final ZsdyDetailModule module;

    public ZsdyDetailModule_ProvideZsdyDetailViewFactory(ZsdyDetailModule module) {
        this.module = module;
    }

    @Override
    public ZsdyDetailContract.View get() {
        return provideZsdyDetailView(module);
    }

    public static ZsdyDetailModule_ProvideZsdyDetailViewFactory create(ZsdyDetailModule module) {
        return new ZsdyDetailModule_ProvideZsdyDetailViewFactory(module);
    }

    public static ZsdyDetailContract.View provideZsdyDetailView(ZsdyDetailModule instance) {
        // Fails fast with NullPointerException and this message when the module yields null, so no
        // consumer receives a missing view.
        return Preconditions.checkNotNull(instance.provideZsdyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
