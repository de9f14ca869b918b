/*
 * Supplies MaterialOrgContract.Model by handing a MaterialOrgModel from the stored provider to
 * MaterialOrgModule.provideMaterialOrgModel. get() resolves the provider and calls the static
 * provideMaterialOrgModel, which calls the module and throws on a null result; create only wraps
 * the constructor.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.MaterialOrgContract;
import com.zenvevel.material.mvp.model.MaterialOrgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaterialOrgModule_ProvideMaterialOrgModelFactory
    implements Factory<MaterialOrgContract.Model> {
  private final MaterialOrgModule module;

  /**
   * Read only in get(), so no model is obtained while the factory is built.
   */
  private final Provider<MaterialOrgModel> modelProvider;

  public MaterialOrgModule_ProvideMaterialOrgModelFactory(
      MaterialOrgModule module, Provider<MaterialOrgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaterialOrgContract.Model get() {
    // The provider lookup and the module call both happen again on each invocation.
    return provideMaterialOrgModel(module, modelProvider.get());
  }

  public static MaterialOrgModule_ProvideMaterialOrgModelFactory create(
      MaterialOrgModule module, Provider<MaterialOrgModel> modelProvider) {
    return new MaterialOrgModule_ProvideMaterialOrgModelFactory(module, modelProvider);
  }

  public static MaterialOrgContract.Model provideMaterialOrgModel(
      MaterialOrgModule instance, MaterialOrgModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        instance.provideMaterialOrgModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
