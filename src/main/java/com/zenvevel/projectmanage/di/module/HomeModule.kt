package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.HomeContract
import com.zenvevel.projectmanage.mvp.model.HomeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class HomeModule
/**
 * 将 getHomeView 的实例返回给 presenter
 */
//注意以下方法返回值全都为 presenter 的接收实现类对象, 因为 dagger2 在 @Inject 注解的构造方法中创建对象,
//此时方法的返回值 为 HomePresenter 的接收对象 view model, 所以以下方法返回值全都为 父类接口
(private val view: HomeContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeView(): HomeContract.View {
        return view
    }

    // Dagger builds HomeModel itself and exposes it only as HomeContract.Model, once per activity
    // component.
    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model {
        return model
    }
}
