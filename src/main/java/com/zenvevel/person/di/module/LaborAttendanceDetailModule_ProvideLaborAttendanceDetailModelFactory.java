/*
 * Supplies LaborAttendanceDetailContract.Model as a Dagger Factory. get fetches a
 * LaborAttendanceDetailModel from modelProvider, passes it to the module's
 * provideLaborAttendanceDetailModel, and returns that value after a null check. The factory keeps
 * no result, so each get triggers the provider and the module method again.
 */
package com.zenvevel.person.di.module;

import com.zenvevel.person.mvp.contract.LaborAttendanceDetailContract;
import com.zenvevel.person.mvp.model.LaborAttendanceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaborAttendanceDetailModule_ProvideLaborAttendanceDetailModelFactory
    implements Factory<LaborAttendanceDetailContract.Model> {
  private final LaborAttendanceDetailModule module;

  /**
   * The model is pulled from this provider lazily, inside get, and never in the constructor.
   */
  private final Provider<LaborAttendanceDetailModel> modelProvider;

  public LaborAttendanceDetailModule_ProvideLaborAttendanceDetailModelFactory(
      LaborAttendanceDetailModule module, Provider<LaborAttendanceDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LaborAttendanceDetailContract.Model get() {
    // The provider call runs first, so an exception from it stops get before the module method is
    // reached.
    return provideLaborAttendanceDetailModel(module, modelProvider.get());
  }

  public static LaborAttendanceDetailModule_ProvideLaborAttendanceDetailModelFactory create(
      LaborAttendanceDetailModule module, Provider<LaborAttendanceDetailModel> modelProvider) {
    return new LaborAttendanceDetailModule_ProvideLaborAttendanceDetailModelFactory(module, modelProvider);
  }

  public static LaborAttendanceDetailContract.Model provideLaborAttendanceDetailModel(
      LaborAttendanceDetailModule instance, LaborAttendanceDetailModel model) {
    // If the module returns null, the call ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLaborAttendanceDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
