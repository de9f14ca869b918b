/*
 * Dagger module built with the activity's view, so the component builder must receive an instance.
 * It exposes that view, binds BuildModel as the contract Model and supplies the list adapter.
 */
package com.zenvevel.partybuild.di.module

import com.zenvevel.partybuild.mvp.contract.BuildContract
import com.zenvevel.partybuild.mvp.model.BuildModel
import com.zenvevel.partybuild.mvp.ui.adapter.AdapterBuild
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class BuildModule(private val view: BuildContract.View) {

    @ActivityScope
    @Provides
    fun provideBuildView(): BuildContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideBuildModel(model: BuildModel): BuildContract.Model {
        return model
    }

    /**
     * Activity-scoped, so one AdapterBuild is shared across the activity's injection points.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterBuild()
}
