/*
 * Supplies ConsumeAddContract.View by calling ConsumeAddModule.provideConsumeAddView on every
 * get(), with no input but the module and no caching in this class.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.ConsumeAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumeAddModule_ProvideConsumeAddViewFactory implements Factory<ConsumeAddContract.View> {
  private final ConsumeAddModule module;

  public ConsumeAddModule_ProvideConsumeAddViewFactory(ConsumeAddModule module) {
    this.module = module;
  }

  @Override
  public ConsumeAddContract.View get() {
    return provideConsumeAddView(module);
  }

  public static ConsumeAddModule_ProvideConsumeAddViewFactory create(ConsumeAddModule module) {
    return new ConsumeAddModule_ProvideConsumeAddViewFactory(module);
  }

  public static ConsumeAddContract.View provideConsumeAddView(ConsumeAddModule instance) {
    // The check converts a null view into a NullPointerException carrying this message, at the
    // moment the view is requested.
    return Preconditions.checkNotNull(
        instance.provideConsumeAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
