/*
 * Supplies an AdapterVideo from SecurityDrillDetailModule: each get() delegates to the module's
 * adapter() method through the static adapter helper, which rejects a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.common.widget.multiview.AdapterVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityDrillDetailModule_AdapterFactory implements Factory<AdapterVideo> {
  private final SecurityDrillDetailModule module;

  public SecurityDrillDetailModule_AdapterFactory(SecurityDrillDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterVideo get() {
    return adapter(module);
  }

  /**
   * Takes the module as it is; a null module is not caught here and only fails with a
   * NullPointerException when get() runs.
   */
  public static SecurityDrillDetailModule_AdapterFactory create(SecurityDrillDetailModule module) {
    return new SecurityDrillDetailModule_AdapterFactory(module);
  }

  public static AdapterVideo adapter(SecurityDrillDetailModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
