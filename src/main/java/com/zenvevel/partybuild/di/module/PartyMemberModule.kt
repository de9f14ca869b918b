/*
 * Dagger module wrapping the activity's view, which the component builder must be given. It
 * returns that view as the contract View and binds the Dagger-supplied PartyMemberModel as the
 * contract Model, one per activity scope.
 */
package com.zenvevel.partybuild.di.module

import com.zenvevel.partybuild.mvp.contract.PartyMemberContract
import com.zenvevel.partybuild.mvp.model.PartyMemberModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PartyMemberModule(private val view: PartyMemberContract.View) {

    @ActivityScope
    @Provides
    fun providePartyMemberView(): PartyMemberContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePartyMemberModel(model: PartyMemberModel): PartyMemberContract.Model {
        return model
    }
}
