/*
 * Loads one performance detail record for an assessor id and passes it to the view. getDetail
 * wraps the id in an RPerformanceDetail request and asks the model for it. It then applies
 * RxUtils.load with the view and this presenter, maps the reply through NetAnyFunc into an
 * EPerformanceDetail, and subscribes.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.Performance.EPerformanceDetail
import com.zenvevel.person.Performance.RPerformanceDetail
import com.zenvevel.person.mvp.contract.CheckByOtherDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CheckByOtherDetailPresenter @Inject constructor(model: CheckByOtherDetailContract.Model, rootView: CheckByOtherDetailContract.View) :
        BasePresenter<CheckByOtherDetailContract.Model, CheckByOtherDetailContract.View>(model, rootView) {
    /**
     * Set by field injection after construction, so it must not be read inside the constructor;
     * getDetail builds its subscriber with it.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    fun getDetail(assessor_id: Int) {
        mModel.queryPerformanceAssessor(RPerformanceDetail(assessor_id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<EPerformanceDetail>(mErrorHandler) {
                    // Only onNext is overridden, so a failed request goes to mErrorHandler and
                    // updateDetail is not called.
                    override fun onNext(t: EPerformanceDetail) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
