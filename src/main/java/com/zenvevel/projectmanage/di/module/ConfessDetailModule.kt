package com.zenvevel.projectmanage.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.projectmanage.mvp.contract.ConfessDetailContract
import com.zenvevel.projectmanage.mvp.model.ConfessDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ConfessDetailModule
/**
 * 将 getConfessDetailView 的实例返回给 presenter
 */
//注意以下方法返回值全都为 presenter 的接收实现类对象, 因为 dagger2 在 @Inject 注解的构造方法中创建对象,
//此时方法的返回值 为 ConfessDetailPresenter 的接收对象 view model, 所以以下方法返回值全都为 父类接口
(private val view: ConfessDetailContract.View) {

    // The view comes from the constructor, so each activity component must build its own module
    // instance.
    @ActivityScope
    @Provides
    fun provideConfessDetailView(): ConfessDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideConfessDetailModel(model: ConfessDetailModel): ConfessDetailContract.Model {
        return model
    }

    // Activity-scoped, so every injection in one activity component shares one AdapterFileList.
    @ActivityScope
    @Provides
    fun fileAdapter(): AdapterFileList {
        return AdapterFileList()
    }
}
