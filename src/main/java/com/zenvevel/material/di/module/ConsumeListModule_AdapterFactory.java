/*
 * Supplies an AdapterConsume from ConsumeListModule.adapter() on each get(), holding nothing but
 * the module.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.ui.adapter.AdapterConsume;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumeListModule_AdapterFactory implements Factory<AdapterConsume> {
  private final ConsumeListModule module;

  public ConsumeListModule_AdapterFactory(ConsumeListModule module) {
    this.module = module;
  }

  @Override
  public AdapterConsume get() {
    return adapter(module);
  }

  public static ConsumeListModule_AdapterFactory create(ConsumeListModule module) {
    return new ConsumeListModule_AdapterFactory(module);
  }

  /**
   * Returns the module's adapter unchanged, or throws NullPointerException with the message below
   * if it is null.
   */
  public static AdapterConsume adapter(ConsumeListModule instance) {
    return Preconditions.checkNotNull(
        instance.adapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
