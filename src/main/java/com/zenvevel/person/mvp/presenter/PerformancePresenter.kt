/*
 * Fetches basic performance data for a fragment in a single request. getData passes the request to
 * queryPerformanceBasic and runs the stream through RxUtils.load with the view and this presenter.
 * Each result goes straight to the view, and errors go to the injected RxErrorHandler.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.Performance.EPerformance
import com.zenvevel.person.Performance.RPerformance
import com.zenvevel.person.mvp.contract.PerformanceContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class PerformancePresenter
@Inject constructor(model: PerformanceContract.Model, rootView: PerformanceContract.View) :
        BasePresenter<PerformanceContract.Model, PerformanceContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
    // The view must also implement BaseListView because of the cast. Only onNext is overridden, so
    // failures are left to the error handler.
    fun getData(r: RPerformance) {
        mModel.queryPerformanceBasic(r)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<EPerformance>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<EPerformance>) {
                        mRootView.updateData(t)
                    }
                })

    }
}
