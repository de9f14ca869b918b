/*
 * Builds a ProgressContract.Model in two steps: the provider supplies a ProgressModel, then
 * ProgressModule.provideProgressModel maps it to the contract type. Both the provider and the
 * module are fixed at construction, and create and the constructor are interchangeable ways to get
 * an instance.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ProgressContract;
import com.zenvevel.log.mvp.model.ProgressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressModule_ProvideProgressModelFactory implements Factory<ProgressContract.Model> {
  private final ProgressModule module;

  private final Provider<ProgressModel> modelProvider;

  public ProgressModule_ProvideProgressModelFactory(ProgressModule module,
      Provider<ProgressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgressContract.Model get() {
    // The provider is queried before the module is called, so an exception from the provider means
    // the module method never runs.
    return provideProgressModel(module, modelProvider.get());
  }

  public static ProgressModule_ProvideProgressModelFactory create(ProgressModule module,
      Provider<ProgressModel> modelProvider) {
    return new ProgressModule_ProvideProgressModelFactory(module, modelProvider);
  }

  public static ProgressContract.Model provideProgressModel(ProgressModule instance,
      ProgressModel model) {
    return Preconditions.checkNotNull(instance.provideProgressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
