/*
 * Fragment-scoped presenter that only receives the injected error handler, application and app
 * manager. It defines no request methods of its own, so the view gets no data through it.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.safe.mvp.contract.HideTroubleContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class HideTroublePresenter
@Inject
constructor(model: HideTroubleContract.Model, rootView: HideTroubleContract.View) : BasePresenter<HideTroubleContract.Model, HideTroubleContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
}
