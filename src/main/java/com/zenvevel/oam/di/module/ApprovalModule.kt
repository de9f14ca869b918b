/*
 * Binds ApprovalContract for one activity: the View comes from the constructor, and the Model is
 * ApprovalModel behind its interface.
 */
package com.zenvevel.oam.di.module

import com.zenvevel.oam.mvp.contract.ApprovalContract
import com.zenvevel.oam.mvp.model.ApprovalModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ApprovalModule(private val view: ApprovalContract.View) {

    @ActivityScope
    @Provides
    fun provideApprovalView(): ApprovalContract.View {
        // Returns the very instance passed in, so every injection sees the same view.
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideApprovalModel(model: ApprovalModel): ApprovalContract.Model {
        return model
    }
}
