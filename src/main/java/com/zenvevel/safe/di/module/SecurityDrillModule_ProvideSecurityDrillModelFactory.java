/*
 * Supplies SecurityDrillContract.Model by taking a SecurityDrillModel from modelProvider and
 * handing it to the module's provideSecurityDrillModel, so the binding resolves to whatever that
 * module method returns for the concrete model.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.SecurityDrillContract;
import com.zenvevel.safe.mvp.model.SecurityDrillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDrillModule_ProvideSecurityDrillModelFactory implements Factory<SecurityDrillContract.Model> {
  private final SecurityDrillModule module;

  /**
   * Source of the concrete model, queried on every get() because this factory stores no result.
   */
  private final Provider<SecurityDrillModel> modelProvider;

  public SecurityDrillModule_ProvideSecurityDrillModelFactory(SecurityDrillModule module,
      Provider<SecurityDrillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SecurityDrillContract.Model get() {
    return provideSecurityDrillModel(module, modelProvider.get());
  }

  public static SecurityDrillModule_ProvideSecurityDrillModelFactory create(SecurityDrillModule module,
      Provider<SecurityDrillModel> modelProvider) {
    return new SecurityDrillModule_ProvideSecurityDrillModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module method makes checkNotNull throw here with the message below.
   */
  public static SecurityDrillContract.Model provideSecurityDrillModel(SecurityDrillModule instance,
      SecurityDrillModel model) {
    return Preconditions.checkNotNull(instance.provideSecurityDrillModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
