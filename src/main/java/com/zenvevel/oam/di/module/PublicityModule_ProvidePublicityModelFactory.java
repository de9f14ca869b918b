/*
 * Supplies PublicityContract.Model. get() resolves a PublicityModel through its provider, passes
 * it to PublicityModule.providePublicityModel, and returns the result once it is known to be
 * non-null. Module and provider are set once in the constructor and never changed.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.PublicityContract;
import com.zenvevel.oam.mvp.model.PublicityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicityModule_ProvidePublicityModelFactory implements Factory<PublicityContract.Model> {
  private final PublicityModule module;

  private final Provider<PublicityModel> modelProvider;

  public PublicityModule_ProvidePublicityModelFactory(PublicityModule module,
      Provider<PublicityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicityContract.Model get() {
    // The provider runs before the module, so the module method receives a model that is already
    // built rather than building one itself.
    return providePublicityModel(module, modelProvider.get());
  }

  public static PublicityModule_ProvidePublicityModelFactory create(PublicityModule module,
      Provider<PublicityModel> modelProvider) {
    return new PublicityModule_ProvidePublicityModelFactory(module, modelProvider);
  }

  public static PublicityContract.Model providePublicityModel(PublicityModule module,
      PublicityModel model) {
    return Preconditions.checkNotNull(module.providePublicityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
