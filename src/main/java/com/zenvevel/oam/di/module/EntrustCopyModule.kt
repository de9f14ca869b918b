/*
 * Supplies EntrustCopyContract bindings per activity. The constructor's view becomes the View, and
 * EntrustCopyModel serves as the Model.
 */
package com.zenvevel.oam.di.module

import com.zenvevel.oam.mvp.contract.EntrustCopyContract
import com.zenvevel.oam.mvp.model.EntrustCopyModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class EntrustCopyModule(private val view: EntrustCopyContract.View) {

    @ActivityScope
    @Provides
    fun provideEntrustCopyView(): EntrustCopyContract.View {
        // Same object on every request, because it is the constructor argument.
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideEntrustCopyModel(model: EntrustCopyModel): EntrustCopyContract.Model {
        return model
    }
}
