/*
 * Yields PartyContract.Model by taking a PartyModel from modelProvider and passing it through
 * PartyModule.providePartyModel, which returns it as the contract interface. Each get() repeats
 * both steps and keeps nothing between calls.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.PartyContract;
import com.zenvevel.partybuild.mvp.model.PartyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartyModule_ProvidePartyModelFactory implements Factory<PartyContract.Model> {
  private final PartyModule module;

  /**
   * The model stays behind a Provider until get() asks for it.
   */
  private final Provider<PartyModel> modelProvider;

  public PartyModule_ProvidePartyModelFactory(PartyModule module,
      Provider<PartyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PartyContract.Model get() {
    // The provider is called first because providePartyModel needs the concrete model as its
    // argument.
    return providePartyModel(module, modelProvider.get());
  }

  public static PartyModule_ProvidePartyModelFactory create(PartyModule module,
      Provider<PartyModel> modelProvider) {
    return new PartyModule_ProvidePartyModelFactory(module, modelProvider);
  }

  public static PartyContract.Model providePartyModel(PartyModule instance, PartyModel model) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePartyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
