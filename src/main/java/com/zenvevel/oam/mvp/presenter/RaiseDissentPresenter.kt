/*
 * Holds the injected error handler, application and app manager for its screen but declares no
 * methods, so any work uses the inherited BasePresenter with the Model and View passed to the
 * constructor.
 */
package com.zenvevel.oam.mvp.presenter

import android.app.Application

import com.zenvevel.oam.mvp.contract.RaiseDissentContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class RaiseDissentPresenter @Inject constructor(model: RaiseDissentContract.Model, rootView: RaiseDissentContract.View) :
        BasePresenter<RaiseDissentContract.Model, RaiseDissentContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager
}
