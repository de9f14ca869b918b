package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.ui.adapter.AdapterPreEducation
import com.zenvevel.safe.mvp.contract.PreEducationContract
import com.zenvevel.safe.mvp.model.PreEducationModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

/**
 * Dagger module for the pre-shift education list. It is fragment scoped, so the view, model and
 * adapter live as long as the fragment's component.
 */
@Module
class PreEducationModule(private val view: PreEducationContract.View) {

    @FragmentScope
    @Provides
    fun providePreEducationView(): PreEducationContract.View = view

    /**
     * Every binding here uses FragmentScope, so the component that installs this module must also
     * be fragment scoped.
     */
    @FragmentScope
    @Provides
    fun providePreEducationModel(model: PreEducationModel): PreEducationContract.Model = model

    /**
     * A single adapter instance is shared with the fragment for the list.
     */
    @FragmentScope
    @Provides
    fun provideAdapterPreEducation(): AdapterPreEducation = AdapterPreEducation()
}
