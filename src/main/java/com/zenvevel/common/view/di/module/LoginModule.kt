/*
 * Supplies the login view passed to the constructor and binds LoginModel as LoginContract.Model.
 * Both are provided once per activity scope.
 */
package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.LoginContract
import com.zenvevel.common.view.mvp.model.LoginModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LoginModule(private val view: LoginContract.View) {
    @ActivityScope
    @Provides
    fun provideLoginView(): LoginContract.View = view

    @ActivityScope
    @Provides
    fun provideLoginModel(model: LoginModel): LoginContract.Model = model
}
