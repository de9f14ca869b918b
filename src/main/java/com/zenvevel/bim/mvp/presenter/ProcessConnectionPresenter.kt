/*
 * Activity-scoped presenter for the process connection contract. It receives its model and view
 * through the constructor and an RxErrorHandler, Application and AppManager through field
 * injection, and it declares no methods of its own, so everything it does is inherited from
 * BasePresenter.
 */
package com.zenvevel.bim.mvp.presenter

import android.app.Application

import com.zenvevel.bim.mvp.contract.ProcessConnectionContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ProcessConnectionPresenter @Inject constructor(model: ProcessConnectionContract.Model, rootView: ProcessConnectionContract.View) :
        BasePresenter<ProcessConnectionContract.Model, ProcessConnectionContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
