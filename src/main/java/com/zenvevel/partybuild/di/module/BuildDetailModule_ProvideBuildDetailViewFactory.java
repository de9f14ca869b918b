/*
 * Supplies the BuildDetailContract.View held by BuildDetailModule. get() delegates to the static
 * provideBuildDetailView, so both routes share one null check.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.BuildDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildDetailModule_ProvideBuildDetailViewFactory implements Factory<BuildDetailContract.View> {
  private final BuildDetailModule module;

  public BuildDetailModule_ProvideBuildDetailViewFactory(BuildDetailModule module) {
    this.module = module;
  }

  @Override
  public BuildDetailContract.View get() {
    return provideBuildDetailView(module);
  }

  /**
   * Gives the same result as the constructor; it only wraps the module.
   */
  public static BuildDetailModule_ProvideBuildDetailViewFactory create(BuildDetailModule module) {
    return new BuildDetailModule_ProvideBuildDetailViewFactory(module);
  }

  public static BuildDetailContract.View provideBuildDetailView(BuildDetailModule instance) {
    // Throws a NullPointerException with this message when the module gives back no view.
    return Preconditions.checkNotNull(instance.provideBuildDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
