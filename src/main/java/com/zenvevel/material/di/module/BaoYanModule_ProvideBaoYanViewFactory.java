/*
 * Returns BaoYanContract.View from BaoYanModule.provideBaoYanView on each get(); the module is the
 * only state.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.BaoYanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaoYanModule_ProvideBaoYanViewFactory implements Factory<BaoYanContract.View> {
  private final BaoYanModule module;

  public BaoYanModule_ProvideBaoYanViewFactory(BaoYanModule module) {
    this.module = module;
  }

  @Override
  public BaoYanContract.View get() {
    return provideBaoYanView(module);
  }

  public static BaoYanModule_ProvideBaoYanViewFactory create(BaoYanModule module) {
    return new BaoYanModule_ProvideBaoYanViewFactory(module);
  }

  public static BaoYanContract.View provideBaoYanView(BaoYanModule instance) {
    // A null from the module stops here with NullPointerException, so whatever receives the view
    // never gets null through this path.
    return Preconditions.checkNotNull(
        instance.provideBaoYanView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
