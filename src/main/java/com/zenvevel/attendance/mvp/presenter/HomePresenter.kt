package com.zenvevel.attendance.mvp.presenter

import com.zenvevel.attendance.mvp.contract.HomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

/**
 * The home screen only hosts the punch and attendance tabs; it asks nothing itself.
 */
@ActivityScope
class HomePresenter
@Inject
constructor(model: HomeContract.Model, rootView: HomeContract.View) :
    BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView)
