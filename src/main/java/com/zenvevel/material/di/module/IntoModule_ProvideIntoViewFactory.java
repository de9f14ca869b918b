/*
 * Supplies IntoContract.View by asking the stored IntoModule for it through provideIntoView, with
 * a null check on the result; get() simply forwards to the static method.
 */
package com.zenvevel.material.di.module;

import com.zenvevel.material.mvp.contract.IntoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntoModule_ProvideIntoViewFactory implements Factory<IntoContract.View> {
  private final IntoModule module;

  public IntoModule_ProvideIntoViewFactory(IntoModule module) {
    this.module = module;
  }

  @Override
  public IntoContract.View get() {
    // Each call goes back to the module, so whether the same view is returned every time is
    // decided by IntoModule, not here.
    return provideIntoView(module);
  }

  public static IntoModule_ProvideIntoViewFactory create(IntoModule module) {
    return new IntoModule_ProvideIntoViewFactory(module);
  }

  public static IntoContract.View provideIntoView(IntoModule instance) {
    // A null view from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideIntoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
