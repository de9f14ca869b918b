/*
 * Provides FlowChartContract bindings for one activity: the View passed to the constructor and
 * FlowChartModel as the Model interface.
 */
package com.zenvevel.oam.di.module

import com.zenvevel.oam.mvp.contract.FlowChartContract
import com.zenvevel.oam.mvp.model.FlowChartModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class FlowChartModule(private val view: FlowChartContract.View) {

    @ActivityScope
    @Provides
    fun provideFlowChartView(): FlowChartContract.View {
        // The module must be built with the view before the component.
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideFlowChartModel(model: FlowChartModel): FlowChartContract.Model {
        return model
    }
}
