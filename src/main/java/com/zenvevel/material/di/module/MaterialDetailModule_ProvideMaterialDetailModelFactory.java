/*
 * Supplies MaterialDetailContract.Model by passing a MaterialDetailModel from the stored provider
 * to MaterialDetailModule.provideMaterialDetailModel. create and the constructor just store the
 * module and provider; get() resolves the provider and calls the static
 * provideMaterialDetailModel, which calls the module and rejects a null return. Nothing is cached
 * between calls.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.MaterialDetailContract;
import com.zenvevel.material.mvp.model.MaterialDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaterialDetailModule_ProvideMaterialDetailModelFactory
    implements Factory<MaterialDetailContract.Model> {
  private final MaterialDetailModule module;

  /**
   * Kept unresolved until get(), so constructing the factory does not build the model or its
   * dependencies.
   */
  private final Provider<MaterialDetailModel> modelProvider;

  public MaterialDetailModule_ProvideMaterialDetailModelFactory(
      MaterialDetailModule module, Provider<MaterialDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaterialDetailContract.Model get() {
    // The model is fetched before the module runs, and both steps repeat on every call.
    return provideMaterialDetailModel(module, modelProvider.get());
  }

  public static MaterialDetailModule_ProvideMaterialDetailModelFactory create(
      MaterialDetailModule module, Provider<MaterialDetailModel> modelProvider) {
    return new MaterialDetailModule_ProvideMaterialDetailModelFactory(module, modelProvider);
  }

  public static MaterialDetailContract.Model provideMaterialDetailModel(
      MaterialDetailModule instance, MaterialDetailModel model) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() yields a non-null model or fails.
    return Preconditions.checkNotNull(
        instance.provideMaterialDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
