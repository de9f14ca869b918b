/*
 * Dagger factory that supplies AdapterProject by calling the module's adapter method on each get.
 * The result passes through a null check, so a module returning null throws a NullPointerException
 * with the stated message.
 */
package com.zenvevel.zt18.di.module;

import com.zenvevel.zt18.mvp.adapter.AdapterProject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectModule_AdapterFactory implements Factory<AdapterProject> {
  private final ProjectModule module;

  public ProjectModule_AdapterFactory(ProjectModule module) {
    this.module = module;
  }

  @Override
  public AdapterProject get() {
    return adapter(module);
  }

  public static ProjectModule_AdapterFactory create(ProjectModule module) {
    return new ProjectModule_AdapterFactory(module);
  }

  public static AdapterProject adapter(ProjectModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
