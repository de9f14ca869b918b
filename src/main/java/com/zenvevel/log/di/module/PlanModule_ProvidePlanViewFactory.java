/*
 * Exposes PlanModule.providePlanView as a Factory that returns the module's answer on each get()
 * call, using only the module stored at construction.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.PlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanModule_ProvidePlanViewFactory implements Factory<PlanContract.View> {
  private final PlanModule module;

  public PlanModule_ProvidePlanViewFactory(PlanModule module) {
    this.module = module;
  }

  @Override
  public PlanContract.View get() {
    return providePlanView(module);
  }

  public static PlanModule_ProvidePlanViewFactory create(PlanModule module) {
    return new PlanModule_ProvidePlanViewFactory(module);
  }

  public static PlanContract.View providePlanView(PlanModule instance) {
    // A null from the module is rejected here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providePlanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
