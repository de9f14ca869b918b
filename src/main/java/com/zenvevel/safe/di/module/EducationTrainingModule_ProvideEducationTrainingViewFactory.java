/*
 * Supplies EducationTrainingContract.View. get() calls the static provideEducationTrainingView,
 * which asks EducationTrainingModule for the view and throws on a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.EducationTrainingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EducationTrainingModule_ProvideEducationTrainingViewFactory implements Factory<EducationTrainingContract.View> {
  /**
   * Module held for the factory's lifetime and asked again on each get().
   */
  private final EducationTrainingModule module;

  public EducationTrainingModule_ProvideEducationTrainingViewFactory(
      EducationTrainingModule module) {
    this.module = module;
  }

  @Override
  public EducationTrainingContract.View get() {
    return provideEducationTrainingView(module);
  }

  public static EducationTrainingModule_ProvideEducationTrainingViewFactory create(
      EducationTrainingModule module) {
    return new EducationTrainingModule_ProvideEducationTrainingViewFactory(module);
  }

  public static EducationTrainingContract.View provideEducationTrainingView(
      EducationTrainingModule instance) {
    // A null view becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideEducationTrainingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
