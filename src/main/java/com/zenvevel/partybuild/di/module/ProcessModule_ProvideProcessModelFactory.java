/*
 * Yields ProcessContract.Model by getting a ProcessModel from modelProvider and handing it to
 * ProcessModule.provideProcessModel, which returns it as the contract type. Each get() repeats
 * both steps without caching, so the provider's binding decides whether the model is shared.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.ProcessContract;
import com.zenvevel.partybuild.mvp.model.ProcessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessModule_ProvideProcessModelFactory implements Factory<ProcessContract.Model> {
  private final ProcessModule module;

  /**
   * A Provider, so the concrete model is only resolved when get() runs.
   */
  private final Provider<ProcessModel> modelProvider;

  public ProcessModule_ProvideProcessModelFactory(ProcessModule module,
      Provider<ProcessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProcessContract.Model get() {
    // The model is fetched first because provideProcessModel takes it as its argument.
    return provideProcessModel(module, modelProvider.get());
  }

  public static ProcessModule_ProvideProcessModelFactory create(ProcessModule module,
      Provider<ProcessModel> modelProvider) {
    return new ProcessModule_ProvideProcessModelFactory(module, modelProvider);
  }

  public static ProcessContract.Model provideProcessModel(ProcessModule instance,
      ProcessModel model) {
    // A null return from the module method raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideProcessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
