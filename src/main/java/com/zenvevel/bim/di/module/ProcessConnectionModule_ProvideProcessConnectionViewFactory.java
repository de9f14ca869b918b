/*
 * Provides the ProcessConnectionContract.View held by a ProcessConnectionModule. get() delegates
 * to the static provideProcessConnectionView, which calls the module and checks the result.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.contract.ProcessConnectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessConnectionModule_ProvideProcessConnectionViewFactory implements Factory<ProcessConnectionContract.View> {
  /**
   * The module is the only state and is set once in the constructor, so every get() reads from
   * this same module.
   */
  private final ProcessConnectionModule module;

  public ProcessConnectionModule_ProvideProcessConnectionViewFactory(
      ProcessConnectionModule module) {
    this.module = module;
  }

  @Override
  public ProcessConnectionContract.View get() {
    return provideProcessConnectionView(module);
  }

  public static ProcessConnectionModule_ProvideProcessConnectionViewFactory create(
      ProcessConnectionModule module) {
    return new ProcessConnectionModule_ProvideProcessConnectionViewFactory(module);
  }

  public static ProcessConnectionContract.View provideProcessConnectionView(
      ProcessConnectionModule module) {
    // A null view from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideProcessConnectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
