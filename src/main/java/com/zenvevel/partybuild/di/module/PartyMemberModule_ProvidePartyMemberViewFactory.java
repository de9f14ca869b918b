/*
 * Supplies the PartyMemberContract.View from PartyMemberModule. get() and the static
 * providePartyMemberView run through the same code, so every route to the view applies one null
 * check.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.PartyMemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartyMemberModule_ProvidePartyMemberViewFactory implements Factory<PartyMemberContract.View> {
  private final PartyMemberModule module;

  public PartyMemberModule_ProvidePartyMemberViewFactory(PartyMemberModule module) {
    this.module = module;
  }

  @Override
  public PartyMemberContract.View get() {
    return providePartyMemberView(module);
  }

  public static PartyMemberModule_ProvidePartyMemberViewFactory create(PartyMemberModule module) {
    // Gives the same result as the constructor; a caller can use either one.
    return new PartyMemberModule_ProvidePartyMemberViewFactory(module);
  }

  public static PartyMemberContract.View providePartyMemberView(PartyMemberModule instance) {
    // A null view from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePartyMemberView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
