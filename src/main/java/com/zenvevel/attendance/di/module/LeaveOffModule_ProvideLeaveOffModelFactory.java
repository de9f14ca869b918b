/*
 * Supplies the LeaveOffContract.Model binding by handing a LeaveOffModel from the given provider
 * to the module's provideLeaveOffModel. The result is null-checked, so the module must never
 * return null for this binding.
 */
package com.zenvevel.attendance.di.module;

import com.zenvevel.attendance.mvp.contract.LeaveOffContract;
import com.zenvevel.attendance.mvp.model.LeaveOffModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaveOffModule_ProvideLeaveOffModelFactory implements Factory<LeaveOffContract.Model> {
  private final LeaveOffModule module;

  private final Provider<LeaveOffModel> modelProvider;

  public LeaveOffModule_ProvideLeaveOffModelFactory(
      LeaveOffModule module, Provider<LeaveOffModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaveOffContract.Model get() {
    // The model provider is asked again on every call, so whether the same LeaveOffModel comes
    // back depends on that provider, not on this factory.
    return provideLeaveOffModel(module, modelProvider.get());
  }

  public static LeaveOffModule_ProvideLeaveOffModelFactory create(
      LeaveOffModule module, Provider<LeaveOffModel> modelProvider) {
    return new LeaveOffModule_ProvideLeaveOffModelFactory(module, modelProvider);
  }

  public static LeaveOffContract.Model provideLeaveOffModel(
      LeaveOffModule instance, LeaveOffModel model) {
    return Preconditions.checkNotNull(
        instance.provideLeaveOffModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
