/*
 * Backs a leave detail screen with two separate loads: the leave itself and one cancellation
 * record tied to it. Both requests pass through RxUtils.load and NetAnyFunc and report failures
 * through the injected RxErrorHandler. The one exception is that the cancellation load drops a
 * single specific error message instead of reporting it.
 */
package com.zenvevel.attendance.mvp.presenter

import android.app.Application

import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.mvp.contract.LeaveDetailContract
import com.zenvevel.attendance.request.RCancelLeave
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LeaveDetailPresenter
@Inject
constructor(model: LeaveDetailContract.Model, rootView: LeaveDetailContract.View) :
    BasePresenter<LeaveDetailContract.Model, LeaveDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    fun queryData(id: Int) {
        // This is the same lookup as LeaveAddPresenter.queryData and is keyed only by leave_id.
        mModel.queryWorkerLeave(RLeave(leave_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<LeaveE>(mErrorHandler) {

                override fun onNext(t: LeaveE) {
                    mRootView.updateInfo(t)
                }

            })
    }

    fun queryCancelData(cancelId: Int, id: Int) {
        // RCancelLeave receives the leave id first and the cancel id second, the reverse of this
        // method's parameter order.
        mModel.queryStaffPunchCancelLeaveList(RCancelLeave(id, cancelId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<LeaveE.CancelLeaveE>(mErrorHandler) {

                override fun onNext(t: LeaveE.CancelLeaveE) {
                    mRootView.updateCancelInfo(t)
                }

                // An empty result is not reported as an error
                override fun onError(t: Throwable) {
                    // The check compares the exact message text; any other message, or a null one,
                    // still goes to the default handling in super.onError.
                    if(t.message != "没有数据") super.onError(t)
                }

            })
    }
}
