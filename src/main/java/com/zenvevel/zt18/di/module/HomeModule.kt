/*
 * Dagger module for the home screen that supplies the view passed to its constructor and binds the
 * injected HomeModel as HomeContract.Model, each once per activity-scoped component.
 */
package com.zenvevel.zt18.di.module

import com.zenvevel.zt18.mvp.contract.HomeContract
import com.zenvevel.zt18.mvp.model.HomeModel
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
}
