package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ConfessContract
import com.zenvevel.projectmanage.mvp.model.ConfessModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterConfess
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ConfessModule
/**
 * 将 getConfessView 的实例返回给 presenter
 */
//注意以下方法返回值全都为 presenter 的接收实现类对象, 因为 dagger2 在 @Inject 注解的构造方法中创建对象,
//此时方法的返回值 为 ConfessPresenter 的接收对象 view model, 所以以下方法返回值全都为 父类接口
(private val view: ConfessContract.View) {

    // The view comes from the constructor, so each fragment component needs a fresh module
    // instance.
    @FragmentScope
    @Provides
    fun provideConfessView(): ConfessContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideConfessModel(model: ConfessModel): ConfessContract.Model {
        return model
    }

    // Fragment-scoped, so all injections in one fragment component share one AdapterConfess.
    @FragmentScope
    @Provides
    fun adapter(): AdapterConfess {
        return AdapterConfess()
    }
}
