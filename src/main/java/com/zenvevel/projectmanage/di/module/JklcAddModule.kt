package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.JklcAddContract
import com.zenvevel.projectmanage.mvp.model.JklcAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class JklcAddModule
/**
 * 将 getJklcAddView 的实例返回给 presenter
 */
//注意以下方法返回值全都为 presenter 的接收实现类对象, 因为 dagger2 在 @Inject 注解的构造方法中创建对象,
//此时方法的返回值 为 JklcAddPresenter 的接收对象 view model, 所以以下方法返回值全都为 父类接口
(private val view: JklcAddContract.View) {

    @ActivityScope
    @Provides
    fun provideJklcAddView(): JklcAddContract.View {
        return view
    }

    // Dagger builds JklcAddModel itself and exposes it only as JklcAddContract.Model, once per
    // activity component.
    @ActivityScope
    @Provides
    fun provideJklcAddModel(model: JklcAddModel): JklcAddContract.Model {
        return model
    }
}
