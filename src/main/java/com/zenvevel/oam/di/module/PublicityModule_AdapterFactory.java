/*
 * Supplies an AdapterNotice by passing each get() to PublicityModule.adapter and rejecting a null
 * result.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.ui.adapter.AdapterNotice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicityModule_AdapterFactory implements Factory<AdapterNotice> {
  private final PublicityModule module;

  public PublicityModule_AdapterFactory(PublicityModule module) {
    this.module = module;
  }

  @Override
  public AdapterNotice get() {
    return adapter(module);
  }

  public static PublicityModule_AdapterFactory create(PublicityModule module) {
    return new PublicityModule_AdapterFactory(module);
  }

  /**
   * Can be called without a factory instance; it runs the same module call and the same null check
   * as get().
   */
  public static AdapterNotice adapter(PublicityModule module) {
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
