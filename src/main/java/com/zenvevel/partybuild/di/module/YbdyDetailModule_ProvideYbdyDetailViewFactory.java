/*
 * Supplies a YbdyDetailContract.View to Dagger by asking the held YbdyDetailModule for it on every
 * get(). The static create and provideYbdyDetailView methods let wiring code build the factory or
 * fetch the view without going through an instance.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.YbdyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YbdyDetailModule_ProvideYbdyDetailViewFactory implements Factory<YbdyDetailContract.View> {
    private final YbdyDetailModule module;

    public YbdyDetailModule_ProvideYbdyDetailViewFactory(YbdyDetailModule module) {
        this.module = module;
    }

    @Override
    public YbdyDetailContract.View get() {
        return provideYbdyDetailView(module);
    }

    public static YbdyDetailModule_ProvideYbdyDetailViewFactory create(YbdyDetailModule module) {
        return new YbdyDetailModule_ProvideYbdyDetailViewFactory(module);
    }

    public static YbdyDetailContract.View provideYbdyDetailView(YbdyDetailModule instance) {
        // A null from the module throws NullPointerException with this message, so no consumer
        // receives a missing view.
        return Preconditions.checkNotNull(instance.provideYbdyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
