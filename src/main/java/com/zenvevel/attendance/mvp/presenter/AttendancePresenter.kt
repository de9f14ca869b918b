/*
 * Loads one account's attendance for one month and gives the view a per-day list of morning and
 * afternoon statuses. The model response passes through RxUtils.load, NetAnyFunc and its
 * month_attendance_info field, and is then reshaped into triples for the view's updateData.
 * Failures go to the injected RxErrorHandler.
 */
package com.zenvevel.attendance.mvp.presenter

import android.app.Application

import com.zenvevel.attendance.mvp.contract.AttendanceContract
import com.zenvevel.attendance.request.RAttend
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AttendancePresenter
@Inject
constructor(model: AttendanceContract.Model, rootView: AttendanceContract.View) :
    BasePresenter<AttendanceContract.Model, AttendanceContract.View>(model, rootView) {
    // Field-injected after construction, so it can only be used once injection has run; the
    // subscriber below reports errors through it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application
    fun queryAttend(accountId: Int, year: Int, month: Int) {
        // The month is zero-padded to two digits, so month 3 gives "<year>-03" and month 11 gives
        // "<year>-11".
        mModel.queryAccountMonthAttend(RAttend(accountId, "$year-${String.format(Locale.CHINA,"%02d", month)}"))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .map { it.month_attendance_info }
            // (day of month, morning status, afternoon status)
            .map {
                ArrayList<Triple<Int, Int, Int>>().apply {
                    // The day number comes from the list position, not from the entry: index 0
                    // becomes day 1, so entries must arrive in day order starting at day one.
                    it.forEachIndexed { index, punchE ->
                        add(Triple(index + 1, punchE.getMorningStatus(), punchE.getAfternoonStatus()))
                    }
                }
            }
            .subscribe(object : ErrorHandleSubscriber<ArrayList<Triple<Int, Int, Int>>>(mErrorHandler) {
                override fun onNext(t: ArrayList<Triple<Int, Int, Int>>) {
                    mRootView.updateData(t)
                }
            })
    }
}
