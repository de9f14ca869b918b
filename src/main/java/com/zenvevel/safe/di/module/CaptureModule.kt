/*
 * Dagger module for the capture screen. It hands the component the view, model and list adapter,
 * and each is kept as one instance for the activity scope.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.CaptureContract
import com.zenvevel.safe.mvp.model.CaptureModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterCapture
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CaptureModule(private val view: CaptureContract.View) {

    @ActivityScope
    @Provides
    fun provideCaptureView(): CaptureContract.View = view

    @ActivityScope
    @Provides
    fun provideCaptureModel(model: CaptureModel): CaptureContract.Model = model

    /**
     * The adapter is created here so the activity and presenter can share the same instance.
     */
    @ActivityScope
    @Provides
    fun provideAdapterCapture(): AdapterCapture = AdapterCapture()
}
