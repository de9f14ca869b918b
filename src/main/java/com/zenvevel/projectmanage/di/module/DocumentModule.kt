package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.DocumentContract
import com.zenvevel.projectmanage.mvp.model.DocumentModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterDocument
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class DocumentModule
/**
 * 将 getDocumentView 的实例返回给 presenter
 */
//注意以下方法返回值全都为 presenter 的接收实现类对象, 因为 dagger2 在 @Inject 注解的构造方法中创建对象,
//此时方法的返回值 为 DocumentPresenter 的接收对象 view model, 所以以下方法返回值全都为 父类接口
(private val view: DocumentContract.View) {

    // The view comes from the constructor, so each fragment component needs a fresh module
    // instance.
    @FragmentScope
    @Provides
    fun provideDocumentView(): DocumentContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideDocumentModel(model: DocumentModel): DocumentContract.Model {
        return model
    }

    // Fragment-scoped, so all injections in one fragment component share one AdapterDocument.
    @FragmentScope
    @Provides
    fun adapter(): AdapterDocument {
        return AdapterDocument()
    }
}
