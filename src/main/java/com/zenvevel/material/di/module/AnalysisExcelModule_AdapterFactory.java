/*
 * Supplies an AdapterMaterialExcel by calling the held module's adapter() on each get(), keeping
 * no copy, and rejects a null result.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.ui.adapter.AdapterMaterialExcel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalysisExcelModule_AdapterFactory implements Factory<AdapterMaterialExcel> {
  private final AnalysisExcelModule module;

  public AnalysisExcelModule_AdapterFactory(AnalysisExcelModule module) {
    this.module = module;
  }

  @Override
  public AdapterMaterialExcel get() {
    return adapter(module);
  }

  public static AnalysisExcelModule_AdapterFactory create(AnalysisExcelModule module) {
    return new AnalysisExcelModule_AdapterFactory(module);
  }

  public static AdapterMaterialExcel adapter(AnalysisExcelModule instance) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // object being injected.
    return Preconditions.checkNotNull(
        instance.adapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
