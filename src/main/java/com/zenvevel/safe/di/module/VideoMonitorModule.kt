/*
 * Dagger module for the video monitoring screen. It binds the view, model and camera list adapter,
 * one instance each per activity scope.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.VideoMonitorContract
import com.zenvevel.safe.mvp.model.VideoMonitorModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterVideo
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class VideoMonitorModule(private val view: VideoMonitorContract.View) {

    @ActivityScope
    @Provides
    fun provideVideoMonitorView(): VideoMonitorContract.View = view

    /**
     * VideoMonitorModel is injected and bound to the contract's Model interface.
     */
    @ActivityScope
    @Provides
    fun provideVideoMonitorModel(model: VideoMonitorModel): VideoMonitorContract.Model = model

    /**
     * The AdapterVideo here comes from this module's own ui.adapter package.
     */
    @ActivityScope
    @Provides
    fun provideAdapterVideo(): AdapterVideo = AdapterVideo()
}
