/*
 * Dagger module for the second home screen that hands the view given at construction to the graph
 * and binds the injectable HomeSecondModel as HomeSecondContract.Model, each held once per
 * activity-scoped component.
 */
package com.zenvevel.zt18.di.module

import com.zenvevel.zt18.mvp.contract.HomeSecondContract
import com.zenvevel.zt18.mvp.model.HomeSecondModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class HomeSecondModule(private val view: HomeSecondContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeSecondView(): HomeSecondContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideHomeSecondModel(model: HomeSecondModel): HomeSecondContract.Model {
        return model
    }
}
