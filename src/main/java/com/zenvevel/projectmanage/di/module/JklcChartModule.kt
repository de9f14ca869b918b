package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.JklcChartContract
import com.zenvevel.projectmanage.mvp.model.JklcChartModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class JklcChartModule
/**
 * 将 getJklcChartView 的实例返回给 presenter
 */
//注意以下方法返回值全都为 presenter 的接收实现类对象, 因为 dagger2 在 @Inject 注解的构造方法中创建对象,
//此时方法的返回值 为 JklcChartPresenter 的接收对象 view model, 所以以下方法返回值全都为 父类接口
(private val view: JklcChartContract.View) {

    @FragmentScope
    @Provides
    fun provideJklcChartView(): JklcChartContract.View {
        return view
    }

    // Dagger builds JklcChartModel itself and exposes it only as JklcChartContract.Model, once per
    // fragment component.
    @FragmentScope
    @Provides
    fun provideJklcChartModel(model: JklcChartModel): JklcChartContract.Model {
        return model
    }
}
