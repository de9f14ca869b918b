/*
 * Gives Dagger the TransferContract.View by calling provideTransferView() on the TransferModule
 * kept from construction; get() and the static method take the same path.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.TransferContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferModule_ProvideTransferViewFactory implements Factory<TransferContract.View> {
  private final TransferModule module;

  public TransferModule_ProvideTransferViewFactory(TransferModule module) {
    this.module = module;
  }

  @Override
  public TransferContract.View get() {
    return provideTransferView(module);
  }

  public static TransferModule_ProvideTransferViewFactory create(TransferModule module) {
    return new TransferModule_ProvideTransferViewFactory(module);
  }

  public static TransferContract.View provideTransferView(TransferModule instance) {
    // Nothing is cached; each call asks the module, and null throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideTransferView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
