/*
 * Turns ProgressModule.provideAdapterProgress into a Factory. get() delegates to the static
 * helper, which calls the stored module once per request.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.ui.adapter.AdapterProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressModule_ProvideAdapterProgressFactory implements Factory<AdapterProgress> {
  private final ProgressModule module;

  public ProgressModule_ProvideAdapterProgressFactory(ProgressModule module) {
    this.module = module;
  }

  @Override
  public AdapterProgress get() {
    return provideAdapterProgress(module);
  }

  public static ProgressModule_ProvideAdapterProgressFactory create(ProgressModule module) {
    return new ProgressModule_ProvideAdapterProgressFactory(module);
  }

  public static AdapterProgress provideAdapterProgress(ProgressModule instance) {
    // The null check turns a missing adapter into an immediate NullPointerException with this
    // message, rather than a later failure where the adapter is used.
    return Preconditions.checkNotNull(instance.provideAdapterProgress(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
