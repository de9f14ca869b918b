/*
 * Supplies the org chooser's view, its model bound to the contract interface, and its AdapterOrg.
 * The adapter is built with the argument 1, where HomeModule uses the no-argument constructor;
 * ActivityScope keeps one of each per activity.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.OrgChooseContract
import com.zenvevel.person.mvp.model.OrgChooseModel
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class OrgChooseModule(private val view: OrgChooseContract.View) {

    @ActivityScope
    @Provides
    fun provideOrgChooseView(): OrgChooseContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideOrgChooseModel(model: OrgChooseModel): OrgChooseContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterOrg(): AdapterOrg {
        return AdapterOrg(1)
    }
}
