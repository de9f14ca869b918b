/*
 * Drives the add-or-edit leave screen: it loads an existing leave for display and submits a leave
 * form with its pictures. Submitting first turns the picture paths into file names through
 * RxUtils.getFileName and stores them on the request. It then sends either a create or an update
 * request and tells the view when the server call emits.
 */
package com.zenvevel.attendance.mvp.presenter

import android.app.Application

import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.mvp.contract.LeaveAddContract
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.attendance.request.RLeaveAdd
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LeaveAddPresenter
@Inject
constructor(model: LeaveAddContract.Model, rootView: LeaveAddContract.View) :
    BasePresenter<LeaveAddContract.Model, LeaveAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    fun uploadWorkerLeave(pics: List<String>, r: RLeaveAdd) {
        // RxUtils.load is applied after flatMap, so it wraps the whole chain, including the
        // file-name step, not just the network request.
        RxUtils.getFileName(mApplication, pics, "")
            .flatMap {
                // This changes the caller's RLeaveAdd in place, so the object the view built now
                // carries the resolved picture names.
                r.leave_pic = it
                // A leave without id is new, otherwise it is an edit
                if (r.leave_id == 0) {
                    mModel.uploadWorkerLeave(r)
                } else {
                    mModel.updateWorkerLeave(r)
                }
            }
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any?>(mErrorHandler) {

                override fun onNext(t: Any) {
                    mRootView.uploadSuccessful()
                }

            })
    }

    fun queryData(id: Int) {
        // Only leave_id is set on the request; the LeaveE produced by NetAnyFunc goes straight to
        // the view's updateInfo.
        mModel.queryWorkerLeave(RLeave(leave_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<LeaveE>(mErrorHandler) {

                override fun onNext(t: LeaveE) {
                    mRootView.updateInfo(t)
                }

            })
    }
}
