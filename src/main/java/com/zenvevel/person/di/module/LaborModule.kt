/*
 * Provides the fragment's view from the constructor, LaborModel as LaborContract.Model and an
 * attendance adapter, each cached per fragment-scoped component.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.LaborContract
import com.zenvevel.person.mvp.model.LaborModel
import com.zenvevel.person.mvp.ui.adapter.AdapterAttendance
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class LaborModule(private val view: LaborContract.View) {

    @FragmentScope
    @Provides
    fun provideLaborView(): LaborContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideLaborModel(model: LaborModel): LaborContract.Model {
        return model
    }

    /**
     * Because of the scope, the fragment and the presenter receive the same AdapterAttendance, so
     * data set through one shows in the other.
     */
    @FragmentScope
    @Provides
    fun provideAdapterAttendance(): AdapterAttendance {
        return AdapterAttendance()
    }

}
