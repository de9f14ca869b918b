/*
 * Gives the activity's component the BaoYanContract view handed in at construction, binds the
 * contract model to BaoYanModel, and creates an AdapterBaoYan, all scoped to that component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.BaoYanContract
import com.zenvevel.material.mvp.model.BaoYanModel
import com.zenvevel.material.mvp.ui.adapter.AdapterBaoYan
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    BaoYanModule
 *
 */
@Module
class BaoYanModule(private val view: BaoYanContract.View) {

    @ActivityScope
    @Provides
    fun provideBaoYanView(): BaoYanContract.View {
        return this.view
    }


    @ActivityScope
    @Provides
    fun provideBaoYanModel(model: BaoYanModel): BaoYanContract.Model {
        return model
    }

    /**
     * Returns a new AdapterBaoYan only on the first request, since the scope makes Dagger reuse it
     * afterwards.
     */
    @ActivityScope
    @Provides
    fun adapter() = AdapterBaoYan()
}
