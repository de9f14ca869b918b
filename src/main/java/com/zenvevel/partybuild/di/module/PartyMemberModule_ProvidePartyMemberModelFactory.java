/*
 * Yields PartyMemberContract.Model by taking a PartyMemberModel from modelProvider and handing it
 * to PartyMemberModule.providePartyMemberModel, which returns it as the contract type. get()
 * repeats both steps on every call and keeps nothing, so sharing is left to the provider's own
 * binding.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.PartyMemberContract;
import com.zenvevel.partybuild.mvp.model.PartyMemberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartyMemberModule_ProvidePartyMemberModelFactory implements Factory<PartyMemberContract.Model> {
  private final PartyMemberModule module;

  /**
   * A Provider rather than a model, which postpones creating the concrete model until get() runs.
   */
  private final Provider<PartyMemberModel> modelProvider;

  public PartyMemberModule_ProvidePartyMemberModelFactory(PartyMemberModule module,
      Provider<PartyMemberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PartyMemberContract.Model get() {
    // The concrete model must be fetched first because providePartyMemberModel takes it as its
    // argument.
    return providePartyMemberModel(module, modelProvider.get());
  }

  public static PartyMemberModule_ProvidePartyMemberModelFactory create(PartyMemberModule module,
      Provider<PartyMemberModel> modelProvider) {
    return new PartyMemberModule_ProvidePartyMemberModelFactory(module, modelProvider);
  }

  public static PartyMemberContract.Model providePartyMemberModel(PartyMemberModule instance,
      PartyMemberModel model) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePartyMemberModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
