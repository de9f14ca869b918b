package com.zenvevel.projectmanage.di.module

import com.zenvevel.projectmanage.mvp.contract.ContactListContract
import com.zenvevel.projectmanage.mvp.model.ContactListModel
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ContactListModule
/**
 * 将 getContactListView 的实例返回给 presenter
 */
//注意以下方法返回值全都为 presenter 的接收实现类对象, 因为 dagger2 在 @Inject 注解的构造方法中创建对象,
//此时方法的返回值 为 ContactListPresenter 的接收对象 view model, 所以以下方法返回值全都为 父类接口
(private val view: ContactListContract.View) {

    // The view comes from the constructor, so each fragment component needs a fresh module
    // instance.
    @FragmentScope
    @Provides
    fun provideContactListView(): ContactListContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideContactListModel(model: ContactListModel): ContactListContract.Model {
        return model
    }

    // Fragment-scoped, so all injections in one fragment component share one AdapterContact.
    @FragmentScope
    @Provides
    fun adapter(): AdapterContact {
        return AdapterContact()
    }
}
