/*
 * Dagger module holding the activity's view, so the component builder needs an instance. It
 * exposes that view and binds PartyModel, built by Dagger, as the activity-scoped contract Model.
 */
package com.zenvevel.partybuild.di.module

import com.zenvevel.partybuild.mvp.contract.PartyContract
import com.zenvevel.partybuild.mvp.model.PartyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PartyModule(private val view: PartyContract.View) {

    @ActivityScope
    @Provides
    fun providePartyView(): PartyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePartyModel(model: PartyModel): PartyContract.Model {
        return model
    }
}
