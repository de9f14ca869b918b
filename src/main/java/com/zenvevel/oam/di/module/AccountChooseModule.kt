/*
 * Binds the account-choose contract for one activity. The View is the instance handed to the
 * constructor, and the Model is the concrete AccountChooseModel exposed through its interface.
 */
package com.zenvevel.oam.di.module

import com.zenvevel.oam.mvp.contract.AccountChooseContract
import com.zenvevel.oam.mvp.model.AccountChooseModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AccountChooseModule(private val view: AccountChooseContract.View) {

    @ActivityScope
    @Provides
    fun provideAccountChooseView(): AccountChooseContract.View {
        // The activity creates this module with itself, so it must exist before the component is
        // built.
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAccountChooseModel(model: AccountChooseModel): AccountChooseContract.Model {
        return model
    }
}
