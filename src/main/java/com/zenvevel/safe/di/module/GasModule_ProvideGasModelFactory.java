/*
 * Provides GasContract.Model. get() pulls a GasModel from modelProvider and hands it to
 * GasModule.provideGasModel via the static helper, which throws on a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.GasContract;
import com.zenvevel.safe.mvp.model.GasModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GasModule_ProvideGasModelFactory implements Factory<GasContract.Model> {
  private final GasModule module;

  /**
   * Called once per get(), before the module method runs.
   */
  private final Provider<GasModel> modelProvider;

  public GasModule_ProvideGasModelFactory(GasModule module, Provider<GasModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GasContract.Model get() {
    return provideGasModel(module, modelProvider.get());
  }

  public static GasModule_ProvideGasModelFactory create(GasModule module,
      Provider<GasModel> modelProvider) {
    return new GasModule_ProvideGasModelFactory(module, modelProvider);
  }

  public static GasContract.Model provideGasModel(GasModule instance, GasModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGasModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
