package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ContactList2Contract
import com.zenvevel.projectmanage.mvp.model.ContactList2Model
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact2
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ContactList2Module
/**
 * 将 getContactList2View 的实例返回给 presenter
 */
//注意以下方法返回值全都为 presenter 的接收实现类对象, 因为 dagger2 在 @Inject 注解的构造方法中创建对象,
//此时方法的返回值 为 ContactList2Presenter 的接收对象 view model, 所以以下方法返回值全都为 父类接口
(private val view: ContactList2Contract.View) {

    // The view comes from the constructor, so each activity component must build its own module
    // instance.
    @ActivityScope
    @Provides
    fun provideContactList2View(): ContactList2Contract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideContactList2Model(model: ContactList2Model): ContactList2Contract.Model {
        return model
    }

    // Activity-scoped, so every injection in one activity component shares one AdapterContact2.
    @ActivityScope
    @Provides
    fun adapter(): AdapterContact2 {
        return AdapterContact2()
    }
}
