/*
 * Drives a leave-cancellation screen by loading one leave record by id and submitting a
 * cancellation request, then reporting each outcome to the view. Both methods follow the same
 * path: a model call, then RxUtils.load bound to the view and this presenter, then an
 * ErrorHandleSubscriber backed by the injected RxErrorHandler. The view is called back only from
 * onNext, so a failed request reaches the error handler and produces no view callback.
 */
package com.zenvevel.attendance.mvp.presenter

import android.app.Application
import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.mvp.contract.LeaveOffContract
import com.zenvevel.attendance.request.RCancelLeaveAdd
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LeaveOffPresenter @Inject
constructor(model: LeaveOffContract.Model, rootView: LeaveOffContract.View) :
        BasePresenter<LeaveOffContract.Model, LeaveOffContract.View>(model, rootView) {
    // These fields are set by member injection after construction, so reading one before injection
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Only success calls the view; the emitted value is ignored and any error goes to
    // mErrorHandler.
    fun uploadData(r: RCancelLeaveAdd) {
        mModel.uploadStaffPunchCancelLeave(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.uploadSuccessful()
                    }
                })
    }

    fun queryData(id: Int) {
        // NetAnyFunc turns the raw response into the LeaveE that the subscriber receives, and that
        // record is passed unchanged to updateInfo.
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
