/*
 * Returns the ProcessContract.View that the held ProcessModule provides, asking the module again
 * on each get().
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.contract.ProcessContract;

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
    return new ProcessModule_ProvideProcessViewFactory(module);
  }

  public static ProcessContract.View provideProcessView(ProcessModule module) {
    // The null check makes a module that returns null fail here, when the view is provided, rather
    // than later when the view is used.
    return Preconditions.checkNotNull(module.provideProcessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
