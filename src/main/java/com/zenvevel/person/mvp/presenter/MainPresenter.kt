package com.zenvevel.person.mvp.presenter

import com.zenvevel.person.mvp.contract.MainContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

/**
 * The hub's tabs load their own data, so this presenter has nothing to ask.
 */
@ActivityScope
class MainPresenter @Inject constructor(model: MainContract.Model, rootView: MainContract.View) :
    BasePresenter<MainContract.Model, MainContract.View>(model, rootView)
