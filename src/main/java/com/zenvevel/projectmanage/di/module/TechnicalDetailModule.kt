/*
 * Activity-scoped Dagger module that yields the view supplied at construction,
 * TechnicalDetailModel as its contract Model, and an AdapterFileList from the common base package.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.projectmanage.mvp.contract.TechnicalDetailContract
import com.zenvevel.projectmanage.mvp.model.TechnicalDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建TechnicalDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TechnicalDetailModule(private val view: TechnicalDetailContract.View) {


    @ActivityScope
    @Provides
    fun provideTechnicalDetailView(): TechnicalDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTechnicalDetailModel(model: TechnicalDetailModel): TechnicalDetailContract.Model {
        return model
    }


    /**
     * Bound by its return type, not its method name, so any AdapterFileList injection in this
     * component gets this one instance.
     */
    @ActivityScope
    @Provides
    fun fileAdapter(): AdapterFileList {
        return AdapterFileList()
    }

}
