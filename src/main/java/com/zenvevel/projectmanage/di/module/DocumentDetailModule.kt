package com.zenvevel.projectmanage.di.module

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.projectmanage.mvp.contract.DocumentDetailContract
import com.zenvevel.projectmanage.mvp.model.DocumentDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class DocumentDetailModule
/**
 * 将 getDocumentDetailView 的实例返回给 presenter
 */
//注意以下方法返回值全都为 presenter 的接收实现类对象, 因为 dagger2 在 @Inject 注解的构造方法中创建对象,
//此时方法的返回值 为 DocumentDetailPresenter 的接收对象 view model, 所以以下方法返回值全都为 父类接口
(private val view: DocumentDetailContract.View) {

    // The view comes from the constructor, so each activity component must build its own module
    // instance.
    @ActivityScope
    @Provides
    fun provideDocumentDetailView(): DocumentDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideDocumentDetailModel(model: DocumentDetailModel): DocumentDetailContract.Model {
        return model
    }

    // Activity-scoped, so every injection in one activity component shares one AdapterFileList.
    @ActivityScope
    @Provides
    fun fileAdapter(): AdapterFileList {
        return AdapterFileList()
    }
}
