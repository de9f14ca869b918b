/*
 * Supplies the ProcessContract.View held by ProcessModule. get() delegates to the static
 * provideProcessView, so both routes share one null check.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.ProcessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessModule_ProvideProcessViewFactory implements Factory<ProcessContract.View> {
  private final ProcessModule module;

  public ProcessModule_ProvideProcessViewFactory(ProcessModule module) {
    this.module = module;
  }

  @Override
  public ProcessContract.View get() {
    return provideProcessView(module);
  }

  public static ProcessModule_ProvideProcessViewFactory create(ProcessModule module) {
    // Gives the same result as the constructor; it only wraps the module.
    return new ProcessModule_ProvideProcessViewFactory(module);
  }

  public static ProcessContract.View provideProcessView(ProcessModule instance) {
    // Throws a NullPointerException with this message when the module gives back a null view.
    return Preconditions.checkNotNull(instance.provideProcessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
