/*
 * Binds the CreateBaoYanDanContract view passed in at construction and maps the contract model
 * onto CreateBaoYanDanModel, with both bindings held once per activity-scoped component.
 */
package com.zenvevel.material.di.module

import com.zenvevel.material.mvp.contract.CreateBaoYanDanContract
import com.zenvevel.material.mvp.model.CreateBaoYanDanModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * @ClassName    CreateBaoYanDanModule
 *
 */
@Module
class CreateBaoYanDanModule(private val view: CreateBaoYanDanContract.View) {

    @ActivityScope
    @Provides
    fun provideCreateBaoYanDanView(): CreateBaoYanDanContract.View {
        return this.view
    }


    /**
     * CreateBaoYanDanModel arrives already built by Dagger, and this method only narrows it to the
     * contract interface.
     */
    @ActivityScope
    @Provides
    fun provideCreateBaoYanDanModel(model: CreateBaoYanDanModel): CreateBaoYanDanContract.Model {
        return model
    }

}
