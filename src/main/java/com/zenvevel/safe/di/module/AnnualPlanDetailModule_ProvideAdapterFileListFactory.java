/*
 * Supplies the AdapterFileList bound by AnnualPlanDetailModule to Dagger. get() forwards to the
 * static provideAdapterFileList, which calls the module and rejects a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnualPlanDetailModule_ProvideAdapterFileListFactory implements Factory<AdapterFileList> {
  /**
   * Module whose provideAdapterFileList is invoked on every get(); this class caches no result, so
   * any reuse of one adapter instance must come from the module or its scoping.
   */
  private final AnnualPlanDetailModule module;

  public AnnualPlanDetailModule_ProvideAdapterFileListFactory(AnnualPlanDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    return provideAdapterFileList(module);
  }

  public static AnnualPlanDetailModule_ProvideAdapterFileListFactory create(
      AnnualPlanDetailModule module) {
    return new AnnualPlanDetailModule_ProvideAdapterFileListFactory(module);
  }

  public static AdapterFileList provideAdapterFileList(AnnualPlanDetailModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideAdapterFileList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
