/*
 * Backs a screen that shows an assessor's performance detail and also uploads an evaluation. add
 * sends an RAddPerformance through the model and, on a reply, only tells the view it succeeded.
 * getDetail requests the record by id, maps the reply through NetAnyFunc into an
 * EPerformanceDetail and passes it to updateDetail. Both calls apply RxUtils.load with the view
 * and this presenter, and both send failures to mErrorHandler; neither reads state left by the
 * other.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.Performance.EPerformanceDetail
import com.zenvevel.person.Performance.RAddPerformance
import com.zenvevel.person.Performance.RPerformanceDetail
import com.zenvevel.person.mvp.contract.CheckByOtherContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CheckByOtherPresenter @Inject constructor(model: CheckByOtherContract.Model, rootView: CheckByOtherContract.View) :
        BasePresenter<CheckByOtherContract.Model, CheckByOtherContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager
    fun add(r: RAddPerformance) {
        mModel.uploadPerformanceAssessorEvaluation(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The reply is typed Any and its content is ignored, so any emitted item
                    // counts as success.
                    override fun onNext(t: Any) {
                        mRootView.addSuccessful()
                    }
                })
    }

    fun getDetail(assessor_id: Int) {
        mModel.queryPerformanceAssessor(RPerformanceDetail(assessor_id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<EPerformanceDetail>(mErrorHandler) {
                    // On failure this is skipped and mErrorHandler receives the error instead.
                    override fun onNext(t: EPerformanceDetail) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
