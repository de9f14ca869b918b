/*
 * Dagger factory that supplies AdapterRingRace by delegating each get to the module's adapter
 * method. A null check wraps the call, so a module returning null throws a NullPointerException
 * carrying the stated message.
 */
package com.zenvevel.zt18.di.module;

import com.zenvevel.zt18.mvp.adapter.AdapterRingRace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingRaceModule_AdapterFactory implements Factory<AdapterRingRace> {
  private final RingRaceModule module;

  public RingRaceModule_AdapterFactory(RingRaceModule module) {
    this.module = module;
  }

  @Override
  public AdapterRingRace get() {
    return adapter(module);
  }

  public static RingRaceModule_AdapterFactory create(RingRaceModule module) {
    return new RingRaceModule_AdapterFactory(module);
  }

  public static AdapterRingRace adapter(RingRaceModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
