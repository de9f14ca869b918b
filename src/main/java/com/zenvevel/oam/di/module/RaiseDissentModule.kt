/*
 * Provides RaiseDissentContract bindings per activity. The constructor's view becomes the View,
 * and RaiseDissentModel serves as the Model interface.
 */
package com.zenvevel.oam.di.module

import com.zenvevel.oam.mvp.contract.RaiseDissentContract
import com.zenvevel.oam.mvp.model.RaiseDissentModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class RaiseDissentModule(private val view: RaiseDissentContract.View) {

    @ActivityScope
    @Provides
    fun provideRaiseDissentView(): RaiseDissentContract.View {
        // Returns the constructor argument, so the module must be created with the activity first.
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRaiseDissentModel(model: RaiseDissentModel): RaiseDissentContract.Model {
        return model
    }
}
