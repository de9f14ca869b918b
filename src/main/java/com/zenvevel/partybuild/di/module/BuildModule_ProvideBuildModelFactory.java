/*
 * Yields BuildContract.Model by taking a BuildModel from modelProvider and handing it to
 * BuildModule.provideBuildModel, which returns it as the contract type. Each get() repeats both
 * steps without keeping the result.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.BuildContract;
import com.zenvevel.partybuild.mvp.model.BuildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildModule_ProvideBuildModelFactory implements Factory<BuildContract.Model> {
  private final BuildModule module;

  /**
   * The model stays behind a Provider until get() needs it.
   */
  private final Provider<BuildModel> modelProvider;

  public BuildModule_ProvideBuildModelFactory(BuildModule module,
      Provider<BuildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuildContract.Model get() {
    // The concrete model is fetched first because provideBuildModel takes it as its argument.
    return provideBuildModel(module, modelProvider.get());
  }

  public static BuildModule_ProvideBuildModelFactory create(BuildModule module,
      Provider<BuildModel> modelProvider) {
    return new BuildModule_ProvideBuildModelFactory(module, modelProvider);
  }

  public static BuildContract.Model provideBuildModel(BuildModule instance, BuildModel model) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBuildModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
