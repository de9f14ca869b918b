/*
 * Binds a fragment's view, ProgramModel under its contract interface, and an AdapterSgfa into
 * Dagger. Each is created at most once per fragment-scoped component.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ProgramContract
import com.zenvevel.projectmanage.mvp.model.ProgramModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterSgfa
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建ProgramModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ProgramModule(private val view: ProgramContract.View) {


    @FragmentScope
    @Provides
    fun provideProgramView(): ProgramContract.View {
        return this.view
    }

    /**
     * Dagger builds the ProgramModel argument itself, so that class needs its own injectable
     * constructor or binding.
     */
    @FragmentScope
    @Provides
    fun provideProgramModel(model: ProgramModel): ProgramContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapter(): AdapterSgfa {
        return AdapterSgfa()
    }

}
