/*
 * Supplies the two-pane partial chooser: its view from the constructor, PartialChoose2Model behind
 * the contract's Model type, and one left and one right adapter. Every binding is ActivityScope,
 * so the activity and anything else injected from the same component share a single instance of
 * each adapter.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.PartialChoose2Contract
import com.zenvevel.person.mvp.model.PartialChoose2Model
import com.zenvevel.person.mvp.ui.adapter.AdapterPartialLeft
import com.zenvevel.person.mvp.ui.adapter.AdapterPartialRight
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PartialChoose2Module(private val view: PartialChoose2Contract.View) {

    @ActivityScope
    @Provides
    fun providePartialChoose2View(): PartialChoose2Contract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePartialChoose2Model(model: PartialChoose2Model): PartialChoose2Contract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterPartialLeft(): AdapterPartialLeft {
        return AdapterPartialLeft()
    }

    @ActivityScope
    @Provides
    fun provideAdapterPartialRight(): AdapterPartialRight {
        return AdapterPartialRight()
    }
}
