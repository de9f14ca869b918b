package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ContactContract
import com.zenvevel.projectmanage.mvp.model.ContactModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContactModule
/**
 * 将 getContactView 的实例返回给 presenter
 */
//注意以下方法返回值全都为 presenter 的接收实现类对象, 因为 dagger2 在 @Inject 注解的构造方法中创建对象,
//此时方法的返回值 为 ContactPresenter 的接收对象 view model, 所以以下方法返回值全都为 父类接口
(private val view: ContactContract.View) {

    @ActivityScope
    @Provides
    fun provideContactView(): ContactContract.View {
        return view
    }

    // Dagger builds ContactModel itself and hands it out only as ContactContract.Model, once per
    // activity component.
    @ActivityScope
    @Provides
    fun provideContactModel(model: ContactModel): ContactContract.Model {
        return model
    }
}
