/*
 * Dagger factory that supplies ProjectContract.View by calling the module's provideProjectView
 * each time get runs. The static provideProjectView applies a null check, so a module returning
 * null throws a NullPointerException with the stated message instead of injecting null.
 */
package com.zenvevel.zt18.di.module;

import com.zenvevel.zt18.mvp.contract.ProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectModule_ProvideProjectViewFactory implements Factory<ProjectContract.View> {
  private final ProjectModule module;

  public ProjectModule_ProvideProjectViewFactory(ProjectModule module) {
    this.module = module;
  }

  @Override
  public ProjectContract.View get() {
    return provideProjectView(module);
  }

  public static ProjectModule_ProvideProjectViewFactory create(ProjectModule module) {
    return new ProjectModule_ProvideProjectViewFactory(module);
  }

  public static ProjectContract.View provideProjectView(ProjectModule instance) {
    return Preconditions.checkNotNull(instance.provideProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
