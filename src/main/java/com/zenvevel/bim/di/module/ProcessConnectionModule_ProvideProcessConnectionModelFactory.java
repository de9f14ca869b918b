/*
 * Turns a concrete ProcessConnectionModel into the ProcessConnectionContract.Model binding. Each
 * get() pulls a model from modelProvider and hands it to the module's
 * provideProcessConnectionModel. The static provideProcessConnectionModel does that second step
 * alone, and create only stores the two inputs.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.contract.ProcessConnectionContract;
import com.zenvevel.bim.mvp.model.ProcessConnectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessConnectionModule_ProvideProcessConnectionModelFactory implements Factory<ProcessConnectionContract.Model> {
  private final ProcessConnectionModule module;

  /**
   * Held as a provider rather than a model, so a model is obtained only when get() runs.
   */
  private final Provider<ProcessConnectionModel> modelProvider;

  public ProcessConnectionModule_ProvideProcessConnectionModelFactory(
      ProcessConnectionModule module, Provider<ProcessConnectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProcessConnectionContract.Model get() {
    return provideProcessConnectionModel(module, modelProvider.get());
  }

  public static ProcessConnectionModule_ProvideProcessConnectionModelFactory create(
      ProcessConnectionModule module, Provider<ProcessConnectionModel> modelProvider) {
    return new ProcessConnectionModule_ProvideProcessConnectionModelFactory(module, modelProvider);
  }

  public static ProcessConnectionContract.Model provideProcessConnectionModel(
      ProcessConnectionModule module, ProcessConnectionModel model) {
    // The module may return the given model or another object; either way, a null result stops
    // here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideProcessConnectionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
