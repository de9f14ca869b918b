/*
 * Supplies MaterialAddContract.Model by handing a MaterialAddModel from the stored provider to
 * MaterialAddModule.provideMaterialAddModel. get() resolves the provider and calls the static
 * provideMaterialAddModel, which makes the module call and throws on a null result; create is a
 * plain wrapper around the constructor.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.MaterialAddContract;
import com.zenvevel.material.mvp.model.MaterialAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaterialAddModule_ProvideMaterialAddModelFactory
    implements Factory<MaterialAddContract.Model> {
  private final MaterialAddModule module;

  /**
   * Read only in get(), so the model is not obtained while the factory is being built.
   */
  private final Provider<MaterialAddModel> modelProvider;

  public MaterialAddModule_ProvideMaterialAddModelFactory(
      MaterialAddModule module, Provider<MaterialAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaterialAddContract.Model get() {
    // Both the provider lookup and the module call are repeated on every invocation.
    return provideMaterialAddModel(module, modelProvider.get());
  }

  public static MaterialAddModule_ProvideMaterialAddModelFactory create(
      MaterialAddModule module, Provider<MaterialAddModel> modelProvider) {
    return new MaterialAddModule_ProvideMaterialAddModelFactory(module, modelProvider);
  }

  public static MaterialAddContract.Model provideMaterialAddModel(
      MaterialAddModule instance, MaterialAddModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMaterialAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
