/*
 * Provides EducationTrainingContract.Model. Each get() fetches an EducationTrainingModel from
 * modelProvider and hands it to EducationTrainingModule.provideEducationTrainingModel via the
 * static helper, which refuses null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.EducationTrainingContract;
import com.zenvevel.safe.mvp.model.EducationTrainingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducationTrainingModule_ProvideEducationTrainingModelFactory implements Factory<EducationTrainingContract.Model> {
  private final EducationTrainingModule module;

  /**
   * Resolved once per get(), ahead of the module call, so instance sharing depends on this
   * provider's scoping.
   */
  private final Provider<EducationTrainingModel> modelProvider;

  public EducationTrainingModule_ProvideEducationTrainingModelFactory(
      EducationTrainingModule module, Provider<EducationTrainingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EducationTrainingContract.Model get() {
    return provideEducationTrainingModel(module, modelProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, taking the module and the model provider.
   */
  public static EducationTrainingModule_ProvideEducationTrainingModelFactory create(
      EducationTrainingModule module, Provider<EducationTrainingModel> modelProvider) {
    return new EducationTrainingModule_ProvideEducationTrainingModelFactory(module, modelProvider);
  }

  public static EducationTrainingContract.Model provideEducationTrainingModel(
      EducationTrainingModule instance, EducationTrainingModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEducationTrainingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
