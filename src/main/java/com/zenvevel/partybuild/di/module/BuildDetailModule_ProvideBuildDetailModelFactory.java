/*
 * Yields BuildDetailContract.Model by getting a BuildDetailModel from modelProvider and passing it
 * through BuildDetailModule.provideBuildDetailModel, which returns it as the contract interface.
 * Both steps run again on every get(), so no model is held here between calls.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.BuildDetailContract;
import com.zenvevel.partybuild.mvp.model.BuildDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildDetailModule_ProvideBuildDetailModelFactory implements Factory<BuildDetailContract.Model> {
  private final BuildDetailModule module;

  /**
   * A Provider, so the concrete model is only resolved when get() runs, not when the factory is
   * built.
   */
  private final Provider<BuildDetailModel> modelProvider;

  public BuildDetailModule_ProvideBuildDetailModelFactory(BuildDetailModule module,
      Provider<BuildDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuildDetailContract.Model get() {
    // The provider is called before the module method because that method needs the concrete model
    // as its argument.
    return provideBuildDetailModel(module, modelProvider.get());
  }

  public static BuildDetailModule_ProvideBuildDetailModelFactory create(BuildDetailModule module,
      Provider<BuildDetailModel> modelProvider) {
    return new BuildDetailModule_ProvideBuildDetailModelFactory(module, modelProvider);
  }

  public static BuildDetailContract.Model provideBuildDetailModel(BuildDetailModule instance,
      BuildDetailModel model) {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBuildDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
