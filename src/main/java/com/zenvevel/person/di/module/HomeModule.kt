/*
 * Supplies Home's MVP pieces and list adapters: the view passed in at construction, HomeModel
 * bound to HomeContract.Model, and one AdapterOrg and one AdapterSearch per activity scope, so
 * every injection point in that activity gets the same adapter instance.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.HomeContract
import com.zenvevel.person.mvp.model.HomeModel
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg
import com.zenvevel.person.mvp.ui.adapter.AdapterSearch
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val view: HomeContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeView(): HomeContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterOrg(): AdapterOrg {
        return AdapterOrg()
    }

    @ActivityScope
    @Provides
    fun provideAdapterSearch(): AdapterSearch {
        return AdapterSearch()
    }
}
