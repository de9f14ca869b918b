/*
 * Supplies MaterialAnalysisContract.Model by passing a MaterialAnalysisModel from the stored
 * provider to the module's provideMaterialAnalysisModel. The factory holds only the module and the
 * provider; get() resolves the provider and delegates to the static helper, which calls the module
 * and null-checks its return. The helper can also be used on its own with an existing module and
 * model.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.MaterialAnalysisContract;
import com.zenvevel.material.mvp.model.MaterialAnalysisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaterialAnalysisModule_ProvideMaterialAnalysisModelFactory
    implements Factory<MaterialAnalysisContract.Model> {
  private final MaterialAnalysisModule module;

  /**
   * Resolved inside get() rather than at construction, so building the factory does not create the
   * model.
   */
  private final Provider<MaterialAnalysisModel> modelProvider;

  public MaterialAnalysisModule_ProvideMaterialAnalysisModelFactory(
      MaterialAnalysisModule module, Provider<MaterialAnalysisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaterialAnalysisContract.Model get() {
    // The provider is consulted on every call; whether the same model is reused depends on its
    // scoping, not on this class.
    return provideMaterialAnalysisModel(module, modelProvider.get());
  }

  public static MaterialAnalysisModule_ProvideMaterialAnalysisModelFactory create(
      MaterialAnalysisModule module, Provider<MaterialAnalysisModel> modelProvider) {
    return new MaterialAnalysisModule_ProvideMaterialAnalysisModelFactory(module, modelProvider);
  }

  public static MaterialAnalysisContract.Model provideMaterialAnalysisModel(
      MaterialAnalysisModule instance, MaterialAnalysisModel model) {
    // Throws a NullPointerException with the message below if provideMaterialAnalysisModel returns
    // null, so no null model is passed on.
    return Preconditions.checkNotNull(
        instance.provideMaterialAnalysisModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
