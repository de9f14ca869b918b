/*
 * Supplies the person detail screen's view from the constructor, PersonDetailModel behind the
 * contract's Model type, and an AdapterCard. All three are ActivityScope, so one component hands
 * out the same instance of each every time.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.PersonDetailContract
import com.zenvevel.person.mvp.model.PersonDetailModel
import com.zenvevel.person.mvp.ui.adapter.AdapterCard
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PersonDetailModule(private val view: PersonDetailContract.View) {

    @ActivityScope
    @Provides
    fun providePersonDetailView(): PersonDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePersonDetailModel(model: PersonDetailModel): PersonDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterCard(): AdapterCard {
        return AdapterCard()
    }
}
