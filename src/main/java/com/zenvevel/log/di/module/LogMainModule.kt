/*
 * Dagger module that supplies the LogMain view passed to its constructor, and binds LogMainModel
 * as the contract Model.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.LogMainContract
import com.zenvevel.log.mvp.model.LogMainModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LogMainModule(private val view: LogMainContract.View) {

    @ActivityScope
    @Provides
    fun provideLogMainView(): LogMainContract.View {
        return this.view
    }

    /**
     * Dagger builds the LogMainModel argument itself, so it needs an injectable constructor; the
     * activity scope keeps one model per component.
     */
    @ActivityScope
    @Provides
    fun provideLogMainModel(model: LogMainModel): LogMainContract.Model {
        return model
    }
}
