/*
 * Produces the ProcessContract.Model binding in two steps: a ProcessModel comes from
 * modelProvider, then ProcessModule.provideProcessModel maps it to the contract type. get() runs
 * both steps on each call, while the static provideProcessModel runs only the second, for callers
 * that already have a model.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.contract.ProcessContract;
import com.zenvevel.bim.mvp.model.ProcessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessModule_ProvideProcessModelFactory implements Factory<ProcessContract.Model> {
  private final ProcessModule module;

  private final Provider<ProcessModel> modelProvider;

  public ProcessModule_ProvideProcessModelFactory(ProcessModule module,
      Provider<ProcessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProcessContract.Model get() {
    // Because the provider is consulted on each call, repeated get() calls may yield different
    // models unless that provider caches.
    return provideProcessModel(module, modelProvider.get());
  }

  public static ProcessModule_ProvideProcessModelFactory create(ProcessModule module,
      Provider<ProcessModel> modelProvider) {
    return new ProcessModule_ProvideProcessModelFactory(module, modelProvider);
  }

  public static ProcessContract.Model provideProcessModel(ProcessModule module,
      ProcessModel model) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideProcessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
