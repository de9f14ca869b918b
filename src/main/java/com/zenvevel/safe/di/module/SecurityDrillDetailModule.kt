/*
 * Provides the security drill detail screen's view, its contract model and a video adapter to
 * Dagger, each cached once per activity-scoped component.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.safe.mvp.contract.SecurityDrillDetailContract
import com.zenvevel.safe.mvp.model.SecurityDrillDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建时将View的实现类传进来,以便提供给依赖注入
class SecurityDrillDetailModule(private val view: SecurityDrillDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideSecurityDrillDetailView(): SecurityDrillDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSecurityDrillDetailModel(model: SecurityDrillDetailModel): SecurityDrillDetailContract.Model {
        return model
    }

    /**
     * Because this binding is scoped, every injection point in the same component shares this one
     * AdapterVideo rather than getting a new one.
     */
    @ActivityScope
    @Provides
    fun adapter(): AdapterVideo {
        return AdapterVideo()
    }
}
