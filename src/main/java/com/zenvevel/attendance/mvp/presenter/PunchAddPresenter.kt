/*
 * Loads the punch configuration for the organization id stored in preferences, and submits a new
 * punch together with its pictures. queryPunchSet reads "organ_id_union" through DataHelper,
 * requests the configuration and passes the PunchSetE to the view. uploadPunch runs two steps in
 * order: RxUtils.getFileName resolves the pictures into a value that is written into the request,
 * and only then is the punch sent. Errors from either step go to mErrorHandler, and the view is
 * told only when a step succeeds.
 */
package com.zenvevel.attendance.mvp.presenter

import android.app.Application
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.mvp.contract.PunchAddContract
import com.zenvevel.attendance.request.RPunchAdd
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PunchAddPresenter @Inject
constructor(model: PunchAddContract.Model, rootView: PunchAddContract.View) :
        BasePresenter<PunchAddContract.Model, PunchAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun queryPunchSet() {
        // The organization id is read from preferences on every call, so a changed stored value
        // takes effect on the next query.
        mModel.queryWorkerAppAttendConfig(RPunchSet(DataHelper.getIntergerSF(mApplication, "organ_id_union")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<PunchSetE>(mErrorHandler) {
                    override fun onNext(t: PunchSetE) {
                        mRootView.updatePunchSet(t)
                    }
                })
    }

    // pics may be null and is passed unchanged to RxUtils.getFileName; whatever that call emits
    // becomes the request's pic.
    fun uploadPunch(r: RPunchAdd, pics: MutableList<String>?) {
        // Upload the pictures first, then submit the punch with the resulting file names
        RxUtils.getFileName(mApplication, pics, null)
                .flatMap {
                    // This writes into the caller's RPunchAdd, so after the call the same object
                    // still carries the resolved pic value.
                    r.pic = it
                    // flatMap makes the submission wait for the file-name step, so a failed
                    // picture step means no punch is sent.
                    mModel.uploadWorkerAppAttend(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // This runs once for each value that the upload emits.
                        mRootView.addPunchSuccessful()
                    }
                })
    }
}
