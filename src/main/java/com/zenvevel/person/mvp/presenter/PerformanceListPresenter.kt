/*
 * Loads a paged performance assessment list, then a summary of how many items are assessed.
 * getData stores the response's total_count in totalCount and, when updateCount is true, calls
 * getDataCount. getDataCount resends the same request with assessor_is_assess set to 1 and reads
 * that response's total_count as the assessed number. The remainder is reported as not yet done,
 * so getDataCount relies on getData having stored the total first.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.Performance.EPerformanceList
import com.zenvevel.person.Performance.RPerformance
import com.zenvevel.person.mvp.contract.PerformanceListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PerformanceListPresenter
@Inject constructor(model: PerformanceListContract.Model, rootView: PerformanceListContract.View) :
        BasePresenter<PerformanceListContract.Model, PerformanceListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Total from the latest getData response, starting at 0; getDataCount subtracts from it.
    private var totalCount = 0
    fun getData(r: RPerformance, updateCount: Boolean = true) {
        mModel.queryPerformanceAssessorList(r)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<EPerformanceList>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<EPerformanceList>) {
                        totalCount = t.total_count
                        mRootView.updateData(t)
                        if (updateCount) {
                            // A total of zero reports every count as 0 without sending a second
                            // request.
                            if (totalCount == 0) {
                                mRootView.updateCount(0, 0, 0)
                            } else {
                                getDataCount(r)
                            }
                        }
                    }
                })
    }

    fun getDataCount(r: RPerformance) {
        // These assignments change the caller's RPerformance object, so a later getData with the
        // same instance also sends them.
        r.assessor_is_assess = 1
        r.page = -2
        mModel.queryPerformanceAssessorList(r)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<EPerformanceList>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<EPerformanceList>) {
                        val aiCount = t.total_count
                        // Example: a total of 10 with 7 assessed gives 3 undone.
                        val undoCount = totalCount - aiCount
                        mRootView.updateCount(totalCount, aiCount, undoCount)
                    }
                })
    }

}
