/*
 * Dagger module holding the activity's view, so the component builder needs an instance. It
 * exposes that view as the contract View and binds the Dagger-supplied BuildDetailModel as the
 * contract Model.
 */
package com.zenvevel.partybuild.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.partybuild.mvp.contract.BuildDetailContract
import com.zenvevel.partybuild.mvp.model.BuildDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class BuildDetailModule(private val view: BuildDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideBuildDetailView(): BuildDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideBuildDetailModel(model: BuildDetailModel): BuildDetailContract.Model {
        return model
    }

    /**
     * Both adapters are activity-scoped: one file adapter and one video adapter are shared within
     * each activity.
     */
    @ActivityScope
    @Provides
    fun adapterFile() = AdapterFileList()

    @ActivityScope
    @Provides
    fun adapterVideo() = AdapterVideo()
}
