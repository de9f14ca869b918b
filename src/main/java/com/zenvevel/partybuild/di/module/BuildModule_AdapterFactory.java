/*
 * Gives a Dagger graph the AdapterBuild that BuildModule.adapter returns. Each get() calls the
 * module again and caches nothing.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.ui.adapter.AdapterBuild;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildModule_AdapterFactory implements Factory<AdapterBuild> {
  private final BuildModule module;

  public BuildModule_AdapterFactory(BuildModule module) {
    this.module = module;
  }

  @Override
  public AdapterBuild get() {
    return adapter(module);
  }

  public static BuildModule_AdapterFactory create(BuildModule module) {
    return new BuildModule_AdapterFactory(module);
  }

  public static AdapterBuild adapter(BuildModule instance) {
    // checkNotNull turns a null adapter into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
