/*
 * Returns the ConsumeDetailContract.View given by ConsumeDetailModule.provideConsumeDetailView,
 * asking the module again on each get().
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.ConsumeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumeDetailModule_ProvideConsumeDetailViewFactory implements Factory<ConsumeDetailContract.View> {
  /**
   * The only state; it is read on every get() and never replaced.
   */
  private final ConsumeDetailModule module;

  public ConsumeDetailModule_ProvideConsumeDetailViewFactory(ConsumeDetailModule module) {
    this.module = module;
  }

  @Override
  public ConsumeDetailContract.View get() {
    return provideConsumeDetailView(module);
  }

  public static ConsumeDetailModule_ProvideConsumeDetailViewFactory create(
      ConsumeDetailModule module) {
    return new ConsumeDetailModule_ProvideConsumeDetailViewFactory(module);
  }

  public static ConsumeDetailContract.View provideConsumeDetailView(ConsumeDetailModule instance) {
    // Null is rejected with NullPointerException here, so a module that yields no view fails at
    // lookup.
    return Preconditions.checkNotNull(
        instance.provideConsumeDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
