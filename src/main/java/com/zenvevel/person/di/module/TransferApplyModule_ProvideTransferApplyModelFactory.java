/*
 * Builds the TransferApplyContract.Model binding in two steps: modelProvider yields a
 * TransferApplyModel, and the TransferApplyModule's provideTransferApplyModel turns it into the
 * contract type. create() and the constructor only store the two collaborators; no work happens
 * until get().
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.TransferApplyContract;
import com.zenvevel.person.mvp.model.TransferApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferApplyModule_ProvideTransferApplyModelFactory implements Factory<TransferApplyContract.Model> {
  private final TransferApplyModule module;

  private final Provider<TransferApplyModel> modelProvider;

  public TransferApplyModule_ProvideTransferApplyModelFactory(TransferApplyModule module,
      Provider<TransferApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransferApplyContract.Model get() {
    // modelProvider.get() runs before the module call, so any failure in building the model
    // surfaces here before the module is touched.
    return provideTransferApplyModel(module, modelProvider.get());
  }

  public static TransferApplyModule_ProvideTransferApplyModelFactory create(
      TransferApplyModule module, Provider<TransferApplyModel> modelProvider) {
    return new TransferApplyModule_ProvideTransferApplyModelFactory(module, modelProvider);
  }

  public static TransferApplyContract.Model provideTransferApplyModel(TransferApplyModule instance,
      TransferApplyModel model) {
    // Null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideTransferApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
