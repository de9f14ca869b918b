/*
 * Dagger module for the project list that supplies the constructor-given view, binds ProjectModel
 * as ProjectContract.Model and creates the list adapter, all in activity scope.
 */
package com.zenvevel.zt18.di.module

import com.zenvevel.zt18.mvp.adapter.AdapterProject
import com.zenvevel.zt18.mvp.contract.ProjectContract
import com.zenvevel.zt18.mvp.model.ProjectModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ProjectModule(private val view: ProjectContract.View) {

    @ActivityScope
    @Provides
    fun provideProjectView(): ProjectContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideProjectModel(model: ProjectModel): ProjectContract.Model {
        return model
    }


    /**
     * The scope makes the component reuse this one AdapterProject for every injection point.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterProject {
        return AdapterProject()
    }
}
