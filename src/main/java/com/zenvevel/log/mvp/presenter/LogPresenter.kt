/*
 * Holds only injected dependencies for the log fragment and defines no requests or view calls of
 * its own.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application

import com.zenvevel.log.mvp.contract.LogContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class LogPresenter @Inject constructor(model: LogContract.Model, rootView: LogContract.View) :
    BasePresenter<LogContract.Model, LogContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
