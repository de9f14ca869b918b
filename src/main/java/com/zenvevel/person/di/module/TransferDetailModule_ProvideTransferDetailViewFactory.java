/*
 * Supplies TransferDetailContract.View by calling provideTransferDetailView() on a
 * TransferDetailModule stored by the constructor; get() forwards to the static method so both
 * routes behave the same.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.TransferDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferDetailModule_ProvideTransferDetailViewFactory implements Factory<TransferDetailContract.View> {
  private final TransferDetailModule module;

  public TransferDetailModule_ProvideTransferDetailViewFactory(TransferDetailModule module) {
    this.module = module;
  }

  @Override
  public TransferDetailContract.View get() {
    return provideTransferDetailView(module);
  }

  public static TransferDetailModule_ProvideTransferDetailViewFactory create(
      TransferDetailModule module) {
    return new TransferDetailModule_ProvideTransferDetailViewFactory(module);
  }

  public static TransferDetailContract.View provideTransferDetailView(TransferDetailModule instance) {
    // No result is cached, and a null from the module is turned into NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        instance.provideTransferDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
