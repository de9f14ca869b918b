/*
 * Provides the JklcAdd view given at construction and binds JklcAddModel to the contract model for
 * an activity-scoped Dagger component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.JklcAddContract
import com.zenvevel.safe.mvp.model.JklcAddModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class JklcAddModule(private val view: JklcAddContract.View){

    @ActivityScope
    @Provides
    fun provideJklcAddView(): JklcAddContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideJklcAddModel(model: JklcAddModel):JklcAddContract.Model{
        return model
    }
}
