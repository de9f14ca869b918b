/*
 * Fetches the list of performance records that match the filter in an RPerformance request and
 * hands the whole reply to the view. The reply is not mapped, unlike in the detail presenters. The
 * subscriber gets the NetListExt wrapper from the model as it is, after RxUtils.load is applied
 * with the view and this presenter.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.Performance.EPerformanceList
import com.zenvevel.person.Performance.RPerformance
import com.zenvevel.person.mvp.contract.CheckByOtherListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CheckByOtherListPresenter @Inject constructor(model: CheckByOtherListContract.Model, rootView: CheckByOtherListContract.View) :
        BasePresenter<CheckByOtherListContract.Model, CheckByOtherListContract.View>(model, rootView) {
    /**
     * Injected after construction; it has to be set before getData runs, because the subscriber is
     * built with it.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    fun getData(r: RPerformance) {
        mModel.queryPerformanceAssessorList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<EPerformanceList>>(mErrorHandler) {
                    // The view gets the NetListExt wrapper, not a bare list; a failed request goes
                    // to mErrorHandler and skips updateData.
                    override fun onNext(t: NetListExt<EPerformanceList>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
