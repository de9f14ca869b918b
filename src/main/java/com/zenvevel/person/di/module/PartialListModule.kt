/*
 * Supplies the partial list screen's view, given at construction, and binds PartialListModel to
 * PartialListContract.Model, so the presenter depends only on the contract; both live one per
 * activity.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.PartialListContract
import com.zenvevel.person.mvp.model.PartialListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PartialListModule(private val view: PartialListContract.View) {

    @ActivityScope
    @Provides
    fun providePartialListView(): PartialListContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePartialListModel(model: PartialListModel): PartialListContract.Model {
        return model
    }
}
