/*
 * Dagger factory that supplies ProjectContract.Model: get fetches a ProjectModel from the injected
 * provider and passes it to the module's provideProjectModel. The static create and
 * provideProjectModel helpers build the factory or run that provision directly.
 */
package com.zenvevel.zt18.di.module;

import com.zenvevel.zt18.mvp.contract.ProjectContract;
import com.zenvevel.zt18.mvp.model.ProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectModule_ProvideProjectModelFactory implements Factory<ProjectContract.Model> {
  private final ProjectModule module;

  private final Provider<ProjectModel> modelProvider;

  public ProjectModule_ProvideProjectModelFactory(ProjectModule module,
      Provider<ProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectContract.Model get() {
    // A fresh provider lookup happens on each call, and a null returned by the module throws a
    // NullPointerException instead of being injected.
    return provideProjectModel(module, modelProvider.get());
  }

  public static ProjectModule_ProvideProjectModelFactory create(ProjectModule module,
      Provider<ProjectModel> modelProvider) {
    return new ProjectModule_ProvideProjectModelFactory(module, modelProvider);
  }

  public static ProjectContract.Model provideProjectModel(ProjectModule instance,
      ProjectModel model) {
    return Preconditions.checkNotNull(instance.provideProjectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
