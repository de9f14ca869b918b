/*
 * Supplies the LeaveOffContract.View binding straight from LeaveOffModule.provideLeaveOffView,
 * which takes no other dependency, and rejects a null result with the message below.
 */
package com.zenvevel.attendance.di.module;

import com.zenvevel.attendance.mvp.contract.LeaveOffContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveOffModule_ProvideLeaveOffViewFactory implements Factory<LeaveOffContract.View> {
  private final LeaveOffModule module;

  public LeaveOffModule_ProvideLeaveOffViewFactory(LeaveOffModule module) {
    this.module = module;
  }

  @Override
  public LeaveOffContract.View get() {
    // Each call asks the module again; the factory keeps no view instance of its own.
    return provideLeaveOffView(module);
  }

  public static LeaveOffModule_ProvideLeaveOffViewFactory create(LeaveOffModule module) {
    return new LeaveOffModule_ProvideLeaveOffViewFactory(module);
  }

  public static LeaveOffContract.View provideLeaveOffView(LeaveOffModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLeaveOffView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
