/*
 * Supplies the BuildContract.View from BuildModule.provideBuildView. get() and the static method
 * share one code path and one null check.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.BuildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildModule_ProvideBuildViewFactory implements Factory<BuildContract.View> {
  private final BuildModule module;

  public BuildModule_ProvideBuildViewFactory(BuildModule module) {
    this.module = module;
  }

  @Override
  public BuildContract.View get() {
    return provideBuildView(module);
  }

  public static BuildModule_ProvideBuildViewFactory create(BuildModule module) {
    return new BuildModule_ProvideBuildViewFactory(module);
  }

  public static BuildContract.View provideBuildView(BuildModule instance) {
    // A null view from the module becomes a NullPointerException with this message instead of a
    // null dependency.
    return Preconditions.checkNotNull(instance.provideBuildView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
