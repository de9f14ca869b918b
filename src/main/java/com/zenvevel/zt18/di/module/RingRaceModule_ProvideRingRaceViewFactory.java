/*
 * Dagger factory that supplies RingRaceContract.View by calling the module's provideRingRaceView
 * on each get. The static provideRingRaceView wraps the call in a null check, so a module
 * returning null throws a NullPointerException with the stated message instead of injecting null.
 */
package com.zenvevel.zt18.di.module;

import com.zenvevel.zt18.mvp.contract.RingRaceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingRaceModule_ProvideRingRaceViewFactory implements Factory<RingRaceContract.View> {
  private final RingRaceModule module;

  public RingRaceModule_ProvideRingRaceViewFactory(RingRaceModule module) {
    this.module = module;
  }

  @Override
  public RingRaceContract.View get() {
    return provideRingRaceView(module);
  }

  public static RingRaceModule_ProvideRingRaceViewFactory create(RingRaceModule module) {
    return new RingRaceModule_ProvideRingRaceViewFactory(module);
  }

  public static RingRaceContract.View provideRingRaceView(RingRaceModule instance) {
    return Preconditions.checkNotNull(instance.provideRingRaceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
