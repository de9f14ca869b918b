/*
 * Provides the two bindings an activity-scoped screen needs: the view handed to the constructor,
 * and ProcessModel bound to the ProcessContract.Model interface. Both are cached per component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ProcessContract
import com.zenvevel.projectmanage.mvp.model.ProcessModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ProcessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ProcessModule(private val view: ProcessContract.View) {


    @ActivityScope
    @Provides
    fun provideProcessView(): ProcessContract.View = view

    @ActivityScope
    @Provides
    fun provideProcessModel(model: ProcessModel): ProcessContract.Model = model
}
