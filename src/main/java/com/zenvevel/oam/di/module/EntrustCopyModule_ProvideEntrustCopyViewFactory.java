/*
 * Supplies EntrustCopyContract.View from EntrustCopyModule.provideEntrustCopyView. The factory
 * keeps only the module, since the view needs no other dependency.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.EntrustCopyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntrustCopyModule_ProvideEntrustCopyViewFactory implements Factory<EntrustCopyContract.View> {
  private final EntrustCopyModule module;

  public EntrustCopyModule_ProvideEntrustCopyViewFactory(EntrustCopyModule module) {
    this.module = module;
  }

  @Override
  public EntrustCopyContract.View get() {
    return provideEntrustCopyView(module);
  }

  public static EntrustCopyModule_ProvideEntrustCopyViewFactory create(EntrustCopyModule module) {
    return new EntrustCopyModule_ProvideEntrustCopyViewFactory(module);
  }

  /**
   * Each call goes to the module again; the module decides whether it returns the same view each
   * time or a new one.
   */
  public static EntrustCopyContract.View provideEntrustCopyView(EntrustCopyModule module) {
    return Preconditions.checkNotNull(module.provideEntrustCopyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
