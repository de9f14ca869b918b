/*
 * Dagger module for the safety briefing list fragment. It binds the view, model and communication
 * adapter under FragmentScope, one instance each per component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.ui.adapter.AdapterCommunication
import com.zenvevel.safe.mvp.contract.SafeCommunicationContract
import com.zenvevel.safe.mvp.model.SafeCommunicationModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class SafeCommunicationModule(private val view: SafeCommunicationContract.View) {

    @FragmentScope
    @Provides
    fun provideSafeCommunicationView(): SafeCommunicationContract.View = view

    @FragmentScope
    @Provides
    fun provideSafeCommunicationModel(model: SafeCommunicationModel): SafeCommunicationContract.Model = model

    /**
     * Because the binding is scoped, the presenter and the fragment both receive this same
     * adapter.
     */
    @FragmentScope
    @Provides
    fun provideAdapterCommunication(): AdapterCommunication = AdapterCommunication()
}
