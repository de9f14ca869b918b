/*
 * Produces TransferContract.Model by resolving a TransferModel from modelProvider and handing it
 * to the TransferModule's provideTransferModel. The constructor and create() just store the module
 * and provider; work happens in get(), which delegates to the static method holding the null
 * check.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.TransferContract;
import com.zenvevel.person.mvp.model.TransferModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferModule_ProvideTransferModelFactory implements Factory<TransferContract.Model> {
  private final TransferModule module;

  private final Provider<TransferModel> modelProvider;

  public TransferModule_ProvideTransferModelFactory(TransferModule module,
      Provider<TransferModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransferContract.Model get() {
    // The provider is queried on every call, so sharing of the TransferModel follows that
    // provider's scope.
    return provideTransferModel(module, modelProvider.get());
  }

  public static TransferModule_ProvideTransferModelFactory create(TransferModule module,
      Provider<TransferModel> modelProvider) {
    return new TransferModule_ProvideTransferModelFactory(module, modelProvider);
  }

  public static TransferContract.Model provideTransferModel(TransferModule instance,
      TransferModel model) {
    return Preconditions.checkNotNull(
        instance.provideTransferModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
