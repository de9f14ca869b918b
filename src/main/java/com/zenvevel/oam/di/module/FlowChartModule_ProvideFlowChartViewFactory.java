/*
 * Supplies FlowChartContract.View by passing each get() to FlowChartModule.provideFlowChartView
 * and requiring a non-null result.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.FlowChartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowChartModule_ProvideFlowChartViewFactory implements Factory<FlowChartContract.View> {
  private final FlowChartModule module;

  public FlowChartModule_ProvideFlowChartViewFactory(FlowChartModule module) {
    this.module = module;
  }

  @Override
  public FlowChartContract.View get() {
    return provideFlowChartView(module);
  }

  /**
   * Builds the same factory as the constructor. The module must be non-null by the time get()
   * runs, or the call to provideFlowChartView throws.
   */
  public static FlowChartModule_ProvideFlowChartViewFactory create(FlowChartModule module) {
    return new FlowChartModule_ProvideFlowChartViewFactory(module);
  }

  public static FlowChartContract.View provideFlowChartView(FlowChartModule module) {
    return Preconditions.checkNotNull(module.provideFlowChartView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
