/*
 * Binds the organ view passed to the constructor and OrganModel as the contract model, each held
 * once per fragment-scoped Dagger component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.OrganContract
import com.zenvevel.safe.mvp.model.OrganModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class OrganModule(private val view: OrganContract.View){

    @FragmentScope
    @Provides
    fun provideOrganView():OrganContract.View{
        return view
    }

    @FragmentScope
    @Provides
    fun provideOrganModel(model: OrganModel):OrganContract.Model{
        return model
    }
}
