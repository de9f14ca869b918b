/*
 * Loads the list of performance records that match an RPerformance filter and gives the view the
 * NetListExt wrapper returned by the model, without mapping it. The stream goes through
 * RxUtils.load with the view and this presenter before it is subscribed.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.Performance.EPerformanceList
import com.zenvevel.person.Performance.RPerformance
import com.zenvevel.person.mvp.contract.CheckSelfListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CheckSelfListPresenter @Inject constructor(model: CheckSelfListContract.Model, rootView: CheckSelfListContract.View) :
        BasePresenter<CheckSelfListContract.Model, CheckSelfListContract.View>(model, rootView) {
    /**
     * Injected after construction; it must be set before getData subscribes, because the
     * subscriber is built with it.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    fun getData(r: RPerformance) {
        mModel.queryPerformanceAssessorList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<EPerformanceList>>(mErrorHandler) {
                    // Runs for each emitted wrapper; if the request fails, mErrorHandler receives
                    // the error and updateData is not called.
                    override fun onNext(t: NetListExt<EPerformanceList>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
