/*
 * Turns a ConsumeAddModel, taken from its provider, into the ConsumeAddContract.Model returned by
 * ConsumeAddModule.provideConsumeAddModel. Each get() repeats both steps and nothing is cached
 * here; a null result raises NullPointerException.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.ConsumeAddContract;
import com.zenvevel.material.mvp.model.ConsumeAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumeAddModule_ProvideConsumeAddModelFactory implements Factory<ConsumeAddContract.Model> {
  private final ConsumeAddModule module;

  /**
   * Source of the concrete model that get() passes to the module; it is asked once per get() call.
   */
  private final Provider<ConsumeAddModel> modelProvider;

  public ConsumeAddModule_ProvideConsumeAddModelFactory(ConsumeAddModule module,
      Provider<ConsumeAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsumeAddContract.Model get() {
    return provideConsumeAddModel(module, modelProvider.get());
  }

  public static ConsumeAddModule_ProvideConsumeAddModelFactory create(ConsumeAddModule module,
      Provider<ConsumeAddModel> modelProvider) {
    return new ConsumeAddModule_ProvideConsumeAddModelFactory(module, modelProvider);
  }

  /**
   * Can be used directly with a model already in hand; it fails with NullPointerException if the
   * module returns null.
   */
  public static ConsumeAddContract.Model provideConsumeAddModel(ConsumeAddModule instance,
      ConsumeAddModel model) {
    return Preconditions.checkNotNull(
        instance.provideConsumeAddModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
