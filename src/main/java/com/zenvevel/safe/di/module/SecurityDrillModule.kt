/*
 * Supplies the security drill list screen's dependencies: the constructor's view, the model behind
 * its contract interface and a list adapter, all activity-scoped.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.SecurityDrillContract
import com.zenvevel.safe.mvp.model.SecurityDrillModel
import com.zenvevel.safe.mvp.ui.adapter.AdapterSecurityDrill
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建时将View的实现类传进来,以便提供给依赖注入
class SecurityDrillModule(private val view: SecurityDrillContract.View) {
    /**
     * Returns the instance given at construction, so the code that builds this module decides
     * which view the component injects.
     */
    @ActivityScope
    @Provides
    fun provideSecurityDrillView(): SecurityDrillContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSecurityDrillModel(model: SecurityDrillModel): SecurityDrillContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterSecurityDrill(): AdapterSecurityDrill {
        return AdapterSecurityDrill()
    }
}
