/*
 * Supplies FlowChartContract.Model. get() obtains a FlowChartModel from its provider, passes it to
 * FlowChartModule.provideFlowChartModel, and returns the module's result after a null check. No
 * state is kept beyond the module and the provider, so nothing is cached between calls.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.FlowChartContract;
import com.zenvevel.oam.mvp.model.FlowChartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowChartModule_ProvideFlowChartModelFactory implements Factory<FlowChartContract.Model> {
  private final FlowChartModule module;

  private final Provider<FlowChartModel> modelProvider;

  public FlowChartModule_ProvideFlowChartModelFactory(FlowChartModule module,
      Provider<FlowChartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FlowChartContract.Model get() {
    return provideFlowChartModel(module, modelProvider.get());
  }

  public static FlowChartModule_ProvideFlowChartModelFactory create(FlowChartModule module,
      Provider<FlowChartModel> modelProvider) {
    return new FlowChartModule_ProvideFlowChartModelFactory(module, modelProvider);
  }

  /**
   * Takes a model that is already resolved, so it does only the module call and the null check; a
   * null result raises NullPointerException with the message below.
   */
  public static FlowChartContract.Model provideFlowChartModel(FlowChartModule module,
      FlowChartModel model) {
    return Preconditions.checkNotNull(module.provideFlowChartModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
