/*
 * Gives Dagger the TransferApplyContract.View by forwarding to a TransferApplyModule captured at
 * construction; the static provideTransferApplyView is the shared path used by get().
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.TransferApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferApplyModule_ProvideTransferApplyViewFactory implements Factory<TransferApplyContract.View> {
  private final TransferApplyModule module;

  public TransferApplyModule_ProvideTransferApplyViewFactory(TransferApplyModule module) {
    this.module = module;
  }

  @Override
  public TransferApplyContract.View get() {
    return provideTransferApplyView(module);
  }

  public static TransferApplyModule_ProvideTransferApplyViewFactory create(
      TransferApplyModule module) {
    return new TransferApplyModule_ProvideTransferApplyViewFactory(module);
  }

  public static TransferApplyContract.View provideTransferApplyView(TransferApplyModule instance) {
    // Every call reaches the module again; a null return throws NullPointerException with the
    // message here rather than injecting null.
    return Preconditions.checkNotNull(
        instance.provideTransferApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
