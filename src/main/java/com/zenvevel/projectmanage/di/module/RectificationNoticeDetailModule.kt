/*
 * Activity-scoped Dagger bindings: the supplied view, RectificationNoticeDetailModel behind its
 * contract interface, and an AdapterFileList from the common base package.
 */
package com.zenvevel.projectmanage.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeDetailContract
import com.zenvevel.projectmanage.mvp.model.RectificationNoticeDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建RectificationNoticeDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RectificationNoticeDetailModule(private val view: RectificationNoticeDetailContract.View) {


    @ActivityScope
    @Provides
    fun provideRectificationNoticeDetailView(): RectificationNoticeDetailContract.View {
        return this.view
    }

    /**
     * Binding the interface lets consumers depend on Contract.Model while Dagger supplies the
     * concrete class.
     */
    @ActivityScope
    @Provides
    fun provideRectificationNoticeDetailModel(model: RectificationNoticeDetailModel): RectificationNoticeDetailContract.Model {
        return model
    }


    /**
     * One AdapterFileList per component; repeated injections in that scope get this same object.
     */
    @ActivityScope
    @Provides
    fun provideAdapterFileList(): AdapterFileList {
        return AdapterFileList()
    }

}
