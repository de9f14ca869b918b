/*
 * Supplies the JjfzDetailContract.View held by JjfzDetailModule. get() delegates to the static
 * provideJjfzDetailView, so both routes share one null check.
 */
package com.zenvevel.partybuild.di.module;

import com.zenvevel.partybuild.mvp.contract.JjfzDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JjfzDetailModule_ProvideJjfzDetailViewFactory implements Factory<JjfzDetailContract.View> {
  private final JjfzDetailModule module;

  public JjfzDetailModule_ProvideJjfzDetailViewFactory(JjfzDetailModule module) {
    this.module = module;
  }

  @Override
  public JjfzDetailContract.View get() {
    return provideJjfzDetailView(module);
  }

  public static JjfzDetailModule_ProvideJjfzDetailViewFactory create(JjfzDetailModule module) {
    // Gives the same result as the constructor; it only wraps the module.
    return new JjfzDetailModule_ProvideJjfzDetailViewFactory(module);
  }

  public static JjfzDetailContract.View provideJjfzDetailView(JjfzDetailModule instance) {
    // Throws a NullPointerException with this message when the module gives back a null view.
    return Preconditions.checkNotNull(instance.provideJjfzDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
