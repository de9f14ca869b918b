/*
 * Returns the AnalysisExcelContract.View that the module's provideAnalysisExcelView gives back,
 * calling it anew on each get() and taking no other input.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.AnalysisExcelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalysisExcelModule_ProvideAnalysisExcelViewFactory implements Factory<AnalysisExcelContract.View> {
  private final AnalysisExcelModule module;

  public AnalysisExcelModule_ProvideAnalysisExcelViewFactory(AnalysisExcelModule module) {
    this.module = module;
  }

  @Override
  public AnalysisExcelContract.View get() {
    return provideAnalysisExcelView(module);
  }

  public static AnalysisExcelModule_ProvideAnalysisExcelViewFactory create(
      AnalysisExcelModule module) {
    return new AnalysisExcelModule_ProvideAnalysisExcelViewFactory(module);
  }

  public static AnalysisExcelContract.View provideAnalysisExcelView(AnalysisExcelModule instance) {
    // A module that returns null here fails at lookup with NullPointerException rather than
    // passing null to the code that asked for the view.
    return Preconditions.checkNotNull(
        instance.provideAnalysisExcelView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
