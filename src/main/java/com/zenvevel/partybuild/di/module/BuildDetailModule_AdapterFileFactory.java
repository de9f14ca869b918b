/*
 * Gives a Dagger graph the AdapterFileList from BuildDetailModule.adapterFile. It caches nothing,
 * so each get() calls the module method again and the module decides whether instances are shared.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildDetailModule_AdapterFileFactory implements Factory<AdapterFileList> {
  private final BuildDetailModule module;

  public BuildDetailModule_AdapterFileFactory(BuildDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    return adapterFile(module);
  }

  public static BuildDetailModule_AdapterFileFactory create(BuildDetailModule module) {
    return new BuildDetailModule_AdapterFileFactory(module);
  }

  public static AdapterFileList adapterFile(BuildDetailModule instance) {
    // checkNotNull stops a null adapter from reaching the caller by throwing a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapterFile(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
