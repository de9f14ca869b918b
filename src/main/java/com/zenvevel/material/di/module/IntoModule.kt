/*
 * Provides the IntoContract view given to the constructor, IntoModel as the contract model, and an
 * AdapterInto, with each cached by the activity scope for the component's lifetime.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.IntoContract
import com.zenvevel.material.mvp.model.IntoModel
import com.zenvevel.material.mvp.ui.adapter.AdapterInto
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    IntoModule
 *
 */
@Module
class IntoModule(private val view: IntoContract.View) {

    @ActivityScope
    @Provides
    fun provideIntoView(): IntoContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideIntoModel(model: IntoModel): IntoContract.Model {
        return model
    }

    /**
     * It is constructed with no arguments, so it takes nothing from the graph.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterInto()
}
