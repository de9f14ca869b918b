/*
 * Supplies PublicityContract bindings and a notice adapter for one activity. The View is the
 * constructor argument, the Model is PublicityModel, and AdapterNotice is scoped.
 */
package com.zenvevel.oam.di.module

import com.zenvevel.oam.mvp.contract.PublicityContract
import com.zenvevel.oam.mvp.model.PublicityModel
import com.zenvevel.oam.mvp.ui.adapter.AdapterNotice
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PublicityModule(private val view: PublicityContract.View) {

    @ActivityScope
    @Provides
    fun providePublicityView(): PublicityContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePublicityModel(model: PublicityModel): PublicityContract.Model {
        return model
    }
    @ActivityScope
    @Provides
    fun adapter(): AdapterNotice {
        return AdapterNotice()
    }
}
