/*
 * Presenter for a self-assessment screen that sends an evaluation and loads an assessor's
 * performance detail for CheckSelfContract.View. Each method builds a request on the injected
 * model and composes it with RxUtils.load, bound to the view and this presenter. It then
 * subscribes through an ErrorHandleSubscriber, so failures go to the injected RxErrorHandler
 * instead of the view callbacks.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.Performance
import com.zenvevel.person.mvp.contract.CheckSelfContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.annotations.NonNull

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CheckSelfPresenter @Inject
constructor(model: CheckSelfContract.Model, rootView: CheckSelfContract.View) : BasePresenter<CheckSelfContract.Model, CheckSelfContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Uploads the given evaluation and ignores the emitted value, since its arrival alone triggers
    // addSuccessful; an error reaches the error handler and no view method is called.
    fun add(r: Performance.RAddPerformance) {
        mModel.uploadPerformanceAssessorEvaluation(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(@NonNull t: Any) {
                        mRootView.addSuccessful()
                    }
                })
    }

    fun getDetail(assessor_id: Int) {
        // The id is wrapped in an RPerformanceDetail request, and NetAnyFunc turns the response
        // into the EPerformanceDetail that updateDetail receives.
        mModel.queryPerformanceAssessor(Performance.RPerformanceDetail(assessor_id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Performance.EPerformanceDetail>(mErrorHandler) {
                    override fun onNext(@NonNull t: Performance.EPerformanceDetail) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
