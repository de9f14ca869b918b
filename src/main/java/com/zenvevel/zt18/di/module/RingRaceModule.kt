/*
 * Dagger module for the ring race list that supplies the constructor-given view, binds
 * RingRaceModel as RingRaceContract.Model and creates the list adapter, all in activity scope.
 */
package com.zenvevel.zt18.di.module

import com.zenvevel.zt18.mvp.adapter.AdapterRingRace
import com.zenvevel.zt18.mvp.contract.RingRaceContract
import com.zenvevel.zt18.mvp.model.RingRaceModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class RingRaceModule(private val view: RingRaceContract.View) {

    @ActivityScope
    @Provides
    fun provideRingRaceView(): RingRaceContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRingRaceModel(model: RingRaceModel): RingRaceContract.Model {
        return model
    }


    /**
     * The scope makes the component reuse this one AdapterRingRace for every injection point.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterRingRace {
        return AdapterRingRace()
    }
}
