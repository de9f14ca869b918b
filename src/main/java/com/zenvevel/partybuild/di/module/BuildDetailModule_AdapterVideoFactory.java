/*
 * Supplies the AdapterVideo built by BuildDetailModule.adapterVideo. Each get() calls the module
 * again and keeps no result, so sharing depends on the module or on a wrapping provider.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.common.widget.multiview.AdapterVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildDetailModule_AdapterVideoFactory implements Factory<AdapterVideo> {
  private final BuildDetailModule module;

  public BuildDetailModule_AdapterVideoFactory(BuildDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterVideo get() {
    return adapterVideo(module);
  }

  public static BuildDetailModule_AdapterVideoFactory create(BuildDetailModule module) {
    return new BuildDetailModule_AdapterVideoFactory(module);
  }

  public static AdapterVideo adapterVideo(BuildDetailModule instance) {
    // If the module returns null, a NullPointerException is thrown with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.adapterVideo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
