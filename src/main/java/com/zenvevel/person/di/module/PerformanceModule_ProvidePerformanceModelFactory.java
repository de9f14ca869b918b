/*
 * Produces the PerformanceContract.Model binding from a PerformanceModel: get() first resolves the
 * concrete model through modelProvider, then passes it to the module's providePerformanceModel,
 * whose result is typed as the contract interface. The static providePerformanceModel lets callers
 * supply a model themselves and still get the null check.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.PerformanceContract;
import com.zenvevel.person.mvp.model.PerformanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceModule_ProvidePerformanceModelFactory implements Factory<PerformanceContract.Model> {
  private final PerformanceModule module;

  private final Provider<PerformanceModel> modelProvider;

  public PerformanceModule_ProvidePerformanceModelFactory(PerformanceModule module,
      Provider<PerformanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceContract.Model get() {
    // The provider is asked on every call, so whether one model is shared depends on how that
    // provider is scoped, not on this class.
    return providePerformanceModel(module, modelProvider.get());
  }

  public static PerformanceModule_ProvidePerformanceModelFactory create(PerformanceModule module,
      Provider<PerformanceModel> modelProvider) {
    return new PerformanceModule_ProvidePerformanceModelFactory(module, modelProvider);
  }

  public static PerformanceContract.Model providePerformanceModel(PerformanceModule instance,
      PerformanceModel model) {
    return Preconditions.checkNotNull(
        instance.providePerformanceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
