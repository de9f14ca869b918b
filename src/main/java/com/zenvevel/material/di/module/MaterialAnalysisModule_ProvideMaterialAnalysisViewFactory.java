/*
 * Supplies MaterialAnalysisContract.View by calling provideMaterialAnalysisView on the stored
 * module and rejecting a null result. With no other inputs, the module alone decides which view
 * comes back.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.MaterialAnalysisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialAnalysisModule_ProvideMaterialAnalysisViewFactory
    implements Factory<MaterialAnalysisContract.View> {
  private final MaterialAnalysisModule module;

  /**
   * Stored without a null check; a null module surfaces only when get() calls through it.
   */
  public MaterialAnalysisModule_ProvideMaterialAnalysisViewFactory(MaterialAnalysisModule module) {
    this.module = module;
  }

  @Override
  public MaterialAnalysisContract.View get() {
    // Forwards to the static method, which repeats the module call each time.
    return provideMaterialAnalysisView(module);
  }

  public static MaterialAnalysisModule_ProvideMaterialAnalysisViewFactory create(
      MaterialAnalysisModule module) {
    return new MaterialAnalysisModule_ProvideMaterialAnalysisViewFactory(module);
  }

  public static MaterialAnalysisContract.View provideMaterialAnalysisView(
      MaterialAnalysisModule instance) {
    // A null view from the module results in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMaterialAnalysisView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
