/*
 * Loads the leave list for a request: the model's Observable passes through RxUtils.load with the
 * view and this presenter, then an ErrorHandleSubscriber sends errors to the injected
 * RxErrorHandler and each list to update.
 */
package com.zenvevel.attendance.mvp.presenter

import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.mvp.contract.LeaveContract
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class LeavePresenter
@Inject
constructor(model: LeaveContract.Model, rootView: LeaveContract.View) :
    BasePresenter<LeaveContract.Model, LeaveContract.View>(model, rootView) {

    // Set by Dagger's member injection right after construction, before queryData can run.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun queryData(r: RLeave) {
        mModel.queryWorkerLeave(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<LeaveE>>(mErrorHandler) {

                override fun onNext(t: NetListExt<LeaveE>) {
                    mRootView.update(t)
                }

            })
    }
}
