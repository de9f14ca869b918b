/*
 * Supplies SecurityDrillDetailContract.Model by passing a SecurityDrillDetailModel from
 * modelProvider into the module's provideSecurityDrillDetailModel and returning the checked
 * result. The concrete model is resolved first, so a failure in that provider surfaces before the
 * module method runs.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.SecurityDrillDetailContract;
import com.zenvevel.safe.mvp.model.SecurityDrillDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDrillDetailModule_ProvideSecurityDrillDetailModelFactory implements Factory<SecurityDrillDetailContract.Model> {
  private final SecurityDrillDetailModule module;

  private final Provider<SecurityDrillDetailModel> modelProvider;

  public SecurityDrillDetailModule_ProvideSecurityDrillDetailModelFactory(
      SecurityDrillDetailModule module, Provider<SecurityDrillDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SecurityDrillDetailContract.Model get() {
    // Each call fetches a value from modelProvider and calls the module again; whether the same
    // model comes back depends on that provider, not on this class.
    return provideSecurityDrillDetailModel(module, modelProvider.get());
  }

  public static SecurityDrillDetailModule_ProvideSecurityDrillDetailModelFactory create(
      SecurityDrillDetailModule module, Provider<SecurityDrillDetailModel> modelProvider) {
    return new SecurityDrillDetailModule_ProvideSecurityDrillDetailModelFactory(module, modelProvider);
  }

  public static SecurityDrillDetailContract.Model provideSecurityDrillDetailModel(
      SecurityDrillDetailModule instance, SecurityDrillDetailModel model) {
    return Preconditions.checkNotNull(instance.provideSecurityDrillDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
