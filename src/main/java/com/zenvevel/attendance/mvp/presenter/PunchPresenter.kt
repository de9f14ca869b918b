/*
 * Loads one month of attendance records for an account and gives the view that month's list in
 * reverse of the order the server returns. The year and month are turned into a "year-MM" string
 * for RAttend. NetAnyFunc unwraps the response, and month_attendance_info is reversed. A failure
 * is reported as updateData(null), so the view always gets a callback after each query.
 */
package com.zenvevel.attendance.mvp.presenter

import android.app.Application
import com.zenvevel.attendance.entity.PunchE
import com.zenvevel.attendance.mvp.contract.PunchContract
import com.zenvevel.attendance.request.RAttend
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.Locale
import javax.inject.Inject

@FragmentScope
class PunchPresenter @Inject
constructor(model: PunchContract.Model, rootView: PunchContract.View) :
        BasePresenter<PunchContract.Model, PunchContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun queryData(accountId: Int, year: Int, month: Int) {
        // The month is zero-padded to two digits: month 3 gives "03" and month 11 gives "11", each
        // after the year and a hyphen. The value is not range-checked, so month 13 is sent as
        // "13".
        mModel.queryAccountMonthAttend(RAttend(accountId, "$year-${String.format(Locale.CHINA, "%02d", month)}"))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .map { it.month_attendance_info.asReversed() }
                .subscribe(object : ErrorHandleSubscriber<List<PunchE>>(mErrorHandler) {
                    override fun onNext(t: List<PunchE>) {
                        mRootView.updateData(t)
                    }

                    // Because super is not called, the base subscriber's error handling is
                    // skipped, and the view receives null instead.
                    override fun onError(t: Throwable) {
                        mRootView.updateData(null)
                    }
                })
    }
}
