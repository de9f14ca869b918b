/*
 * Supplies an AdapterBaoYan from the module's adapter() each time get() is called; this class
 * stores only the module.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.ui.adapter.AdapterBaoYan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaoYanModule_AdapterFactory implements Factory<AdapterBaoYan> {
  private final BaoYanModule module;

  public BaoYanModule_AdapterFactory(BaoYanModule module) {
    this.module = module;
  }

  @Override
  public AdapterBaoYan get() {
    return adapter(module);
  }

  public static BaoYanModule_AdapterFactory create(BaoYanModule module) {
    return new BaoYanModule_AdapterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null; otherwise
   * returns its value unchanged.
   */
  public static AdapterBaoYan adapter(BaoYanModule instance) {
    return Preconditions.checkNotNull(
        instance.adapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
