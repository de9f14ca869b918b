/*
 * Supplies the PartyContract.View from PartyModule.providePartyView. get() delegates to the static
 * method, so both routes share one null check.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.PartyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartyModule_ProvidePartyViewFactory implements Factory<PartyContract.View> {
  private final PartyModule module;

  public PartyModule_ProvidePartyViewFactory(PartyModule module) {
    this.module = module;
  }

  @Override
  public PartyContract.View get() {
    return providePartyView(module);
  }

  public static PartyModule_ProvidePartyViewFactory create(PartyModule module) {
    return new PartyModule_ProvidePartyViewFactory(module);
  }

  public static PartyContract.View providePartyView(PartyModule instance) {
    // A null view from the module becomes a NullPointerException with this message instead of a
    // null dependency.
    return Preconditions.checkNotNull(instance.providePartyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
