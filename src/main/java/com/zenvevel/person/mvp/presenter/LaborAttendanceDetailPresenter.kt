/*
 * Presenter that loads one worker's monthly attendance summary for
 * LaborAttendanceDetailContract.View. The request is built from the month string and id and passes
 * through RxUtils.load, bound to the view and this presenter. NetListExtFunc maps the response to
 * a list, which an ErrorHandleSubscriber consumes while sending failures to the injected
 * RxErrorHandler.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.attendance.RAttendanceMonthlyStatistics
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.AttendanceMonthlyStatisticsE
import com.zenvevel.person.mvp.contract.LaborAttendanceDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.annotations.NonNull

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LaborAttendanceDetailPresenter @Inject
constructor(model: LaborAttendanceDetailContract.Model, rootView: LaborAttendanceDetailContract.View) : BasePresenter<LaborAttendanceDetailContract.Model, LaborAttendanceDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryWorkerNavvyMonthSummary(month: String, id: Int) {
        mModel.queryWorkerNavvyMonthSummary(RAttendanceMonthlyStatistics(month, id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<AttendanceMonthlyStatisticsE>>(mErrorHandler) {
                    override fun onNext(@NonNull t: List<AttendanceMonthlyStatisticsE>) {
                        // Only the first entry of the list is shown; an empty list calls
                        // updateMonthlyStatisticsEmpty instead.
                        if (t.isNotEmpty()) mRootView.updateAttendanceMonthlyStatistics(t[0])
                        else mRootView.updateMonthlyStatisticsEmpty()
                    }
                })
    }
}
