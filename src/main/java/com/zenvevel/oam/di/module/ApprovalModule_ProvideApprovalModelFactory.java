/*
 * Supplies ApprovalContract.Model. get() asks its provider for an ApprovalModel, hands it to
 * ApprovalModule.provideApprovalModel and returns what the module gives back, rejecting null.
 * Module and provider are fixed at construction and reused on every call.
 */
package com.zenvevel.oam.di.module;

import com.zenvevel.oam.mvp.contract.ApprovalContract;
import com.zenvevel.oam.mvp.model.ApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovalModule_ProvideApprovalModelFactory implements Factory<ApprovalContract.Model> {
  private final ApprovalModule module;

  private final Provider<ApprovalModel> modelProvider;

  public ApprovalModule_ProvideApprovalModelFactory(ApprovalModule module,
      Provider<ApprovalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApprovalContract.Model get() {
    // The concrete model is fetched before the module runs, so a failure inside the provider
    // surfaces here and the module method is never called.
    return provideApprovalModel(module, modelProvider.get());
  }

  public static ApprovalModule_ProvideApprovalModelFactory create(ApprovalModule module,
      Provider<ApprovalModel> modelProvider) {
    return new ApprovalModule_ProvideApprovalModelFactory(module, modelProvider);
  }

  public static ApprovalContract.Model provideApprovalModel(ApprovalModule module,
      ApprovalModel model) {
    return Preconditions.checkNotNull(module.provideApprovalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
