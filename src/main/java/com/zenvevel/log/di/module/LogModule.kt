/*
 * Supplies the log fragment's view, given at construction, and binds LogModel to
 * LogContract.Model; FragmentScope makes each a single instance per fragment component.
 */
package com.zenvevel.log.di.module

import com.zenvevel.log.mvp.contract.LogContract
import com.zenvevel.log.mvp.model.LogModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class LogModule(private val view: LogContract.View) {

    @FragmentScope
    @Provides
    fun provideLogView(): LogContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideLogModel(model: LogModel): LogContract.Model {
        return model
    }
}
