/*
 * Supplies EntrustCopyContract.Model by turning a concrete EntrustCopyModel from its provider into
 * the contract type through EntrustCopyModule.provideEntrustCopyModel. create and the constructor
 * build the same factory. The static provideEntrustCopyModel can also be called directly with a
 * model that is already built.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.EntrustCopyContract;
import com.zenvevel.oam.mvp.model.EntrustCopyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntrustCopyModule_ProvideEntrustCopyModelFactory implements Factory<EntrustCopyContract.Model> {
  private final EntrustCopyModule module;

  private final Provider<EntrustCopyModel> modelProvider;

  public EntrustCopyModule_ProvideEntrustCopyModelFactory(EntrustCopyModule module,
      Provider<EntrustCopyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EntrustCopyContract.Model get() {
    return provideEntrustCopyModel(module, modelProvider.get());
  }

  public static EntrustCopyModule_ProvideEntrustCopyModelFactory create(EntrustCopyModule module,
      Provider<EntrustCopyModel> modelProvider) {
    return new EntrustCopyModule_ProvideEntrustCopyModelFactory(module, modelProvider);
  }

  public static EntrustCopyContract.Model provideEntrustCopyModel(EntrustCopyModule module,
      EntrustCopyModel model) {
    // Throws NullPointerException with this message when the module returns null, so every caller
    // of get() receives either a non-null model or an exception.
    return Preconditions.checkNotNull(module.provideEntrustCopyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
