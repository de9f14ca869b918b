/*
 * Wires the rectification notice screen for Dagger: the view passed to the constructor, the model
 * exposed through its contract and a list adapter, all scoped to one activity component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.RectificationNoticeContract
import com.zenvevel.safe.mvp.model.RectificationNoticeModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterRectificationNotice
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建时将View的实现类传进来,以便提供给依赖注入
class RectificationNoticeModule(private val view: RectificationNoticeContract.View) {
    @ActivityScope
    @Provides
    fun provideRectificationNoticeView(): RectificationNoticeContract.View {
        return this.view
    }

    /**
     * Dagger supplies the concrete model, and returning it as the contract type lets consumers
     * depend only on the interface.
     */
    @ActivityScope
    @Provides
    fun provideRectificationNoticeModel(model: RectificationNoticeModel): RectificationNoticeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterRectificationNotice(): AdapterRectificationNotice {
        return AdapterRectificationNotice()
    }
}
