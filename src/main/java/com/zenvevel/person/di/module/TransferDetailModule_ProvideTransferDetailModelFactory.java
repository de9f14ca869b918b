/*
 * Turns a TransferDetailModel obtained from modelProvider into the TransferDetailContract.Model
 * binding by passing it through the TransferDetailModule's provideTransferDetailModel. The factory
 * keeps only the module and the provider; each get() resolves a model and then calls the module,
 * and the static method carries the shared null check.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.TransferDetailContract;
import com.zenvevel.person.mvp.model.TransferDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferDetailModule_ProvideTransferDetailModelFactory implements Factory<TransferDetailContract.Model> {
  private final TransferDetailModule module;

  private final Provider<TransferDetailModel> modelProvider;

  public TransferDetailModule_ProvideTransferDetailModelFactory(TransferDetailModule module,
      Provider<TransferDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransferDetailContract.Model get() {
    // Resolution order is provider first, then module; the provider decides whether this model
    // instance is new or shared.
    return provideTransferDetailModel(module, modelProvider.get());
  }

  public static TransferDetailModule_ProvideTransferDetailModelFactory create(
      TransferDetailModule module, Provider<TransferDetailModel> modelProvider) {
    return new TransferDetailModule_ProvideTransferDetailModelFactory(module, modelProvider);
  }

  public static TransferDetailContract.Model provideTransferDetailModel(
      TransferDetailModule instance, TransferDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideTransferDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
