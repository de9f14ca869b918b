/*
 * Fragment-scoped presenter for the process contract, so one instance lives per fragment
 * component. The model and view arrive through the constructor and the other three dependencies
 * through field injection, and with no methods of its own all behaviour comes from BasePresenter.
 */
package com.zenvevel.bim.mvp.presenter

import android.app.Application

import com.zenvevel.bim.mvp.contract.ProcessContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class ProcessPresenter @Inject constructor(model: ProcessContract.Model, rootView: ProcessContract.View) :
        BasePresenter<ProcessContract.Model, ProcessContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
