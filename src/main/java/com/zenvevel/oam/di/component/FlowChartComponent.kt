/*
 * ActivityScope component that wires FlowChartActivity from FlowChartModule and the bindings
 * AppComponent exposes.
 */
package com.zenvevel.oam.di.component

import com.zenvevel.oam.di.module.FlowChartModule
import com.zenvevel.oam.mvp.ui.activity.FlowChartActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(FlowChartModule::class), dependencies = arrayOf(AppComponent::class))
interface FlowChartComponent {
    /**
     * Sets the activity's injected view, model and presenter fields.
     */
    fun inject(activity: FlowChartActivity)
}
