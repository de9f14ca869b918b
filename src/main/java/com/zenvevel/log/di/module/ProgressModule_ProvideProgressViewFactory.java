/*
 * Adapts ProgressModule.provideProgressView to the Factory interface so the view can be requested
 * through get(), with the module fixed at construction.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ProgressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressModule_ProvideProgressViewFactory implements Factory<ProgressContract.View> {
  private final ProgressModule module;

  public ProgressModule_ProvideProgressViewFactory(ProgressModule module) {
    this.module = module;
  }

  @Override
  public ProgressContract.View get() {
    return provideProgressView(module);
  }

  public static ProgressModule_ProvideProgressViewFactory create(ProgressModule module) {
    return new ProgressModule_ProvideProgressViewFactory(module);
  }

  public static ProgressContract.View provideProgressView(ProgressModule instance) {
    // A null view from the module raises a NullPointerException with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.provideProgressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
