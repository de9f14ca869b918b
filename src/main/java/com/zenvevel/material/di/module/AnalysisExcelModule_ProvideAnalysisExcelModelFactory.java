/*
 * Builds the AnalysisExcelContract.Model on each get(): it first obtains a concrete
 * AnalysisExcelModel from its provider, then passes it to the module's provideAnalysisExcelModel,
 * whose result callers receive. Nothing is stored between calls, and a null from the module
 * becomes a NullPointerException.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.AnalysisExcelContract;
import com.zenvevel.material.mvp.model.AnalysisExcelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalysisExcelModule_ProvideAnalysisExcelModelFactory implements Factory<AnalysisExcelContract.Model> {
  private final AnalysisExcelModule module;

  private final Provider<AnalysisExcelModel> modelProvider;

  public AnalysisExcelModule_ProvideAnalysisExcelModelFactory(AnalysisExcelModule module,
      Provider<AnalysisExcelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnalysisExcelContract.Model get() {
    // The provider is asked before the module method runs, so a failure there leaves the module
    // uncalled.
    return provideAnalysisExcelModel(module, modelProvider.get());
  }

  public static AnalysisExcelModule_ProvideAnalysisExcelModelFactory create(
      AnalysisExcelModule module, Provider<AnalysisExcelModel> modelProvider) {
    return new AnalysisExcelModule_ProvideAnalysisExcelModelFactory(module, modelProvider);
  }

  /**
   * A static entry that takes an already built model, so a caller can skip the provider; the same
   * null check applies.
   */
  public static AnalysisExcelContract.Model provideAnalysisExcelModel(AnalysisExcelModule instance,
      AnalysisExcelModel model) {
    return Preconditions.checkNotNull(
        instance.provideAnalysisExcelModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
