/*
 * Drives an add-or-edit screen for monitor measurements. getBwOrCd fetches the BwOrCd list
 * selected by type, getData fetches an Entity.JklcE for a request, and add saves a Request.RJklc,
 * choosing create or update from its id. Every call composes RxUtils.load with the view and this
 * presenter. All failures go to mErrorHandler, so view callbacks fire only on success.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.JklcAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class JklcAddPresenter @Inject
constructor(model: JklcAddContract.Model, rootView: JklcAddContract.View)
    : BasePresenter<JklcAddContract.Model, JklcAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // type is sent as query_type and also passed back to the view, so a single callback can tell
    // which list has arrived.
    fun getBwOrCd(type: Int, projectId: Int, part: String = "") {
        // part defaults to an empty string, so a call without it sends an empty mo_me_part.
        // projectId goes in as mo_me_organ_id_un.
        mModel.querySafeMonitorMeasurePartOrPoint(Request.RBwOrCd(mo_me_organ_id_un = projectId, mo_me_part = part, query_type = type))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Entity.BwOrCdE>>(mErrorHandler) {
                    override fun onNext(t: List<Entity.BwOrCdE>) {
                        mRootView.updateBwOrCd(type, t)
                    }
                })
    }

    fun getData(r: Request.RBwOrCd) {
        mModel.querySafeMonitorMeasure(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.JklcE>(mErrorHandler) {
                    override fun onNext(t: Entity.JklcE) {
                        mRootView.updateLastData(t)
                    }
                })
    }

    fun add(r: Request.RJklc) {
        // An id of 0 marks a record that has not been saved yet: monitor_measure_id 0 calls
        // uploadSafeMonitorMeasure, while any other value, say 17, calls updateSafeMonitorMeasure
        // for that record.
        val observable: Observable<NetResponse<Any>> = if (r.monitor_measure_id == 0)
            mModel.uploadSafeMonitorMeasure(r)
        else
            mModel.updateSafeMonitorMeasure(r)
        observable.compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The response payload is ignored, and any emission counts as success.
                    override fun onNext(t: Any) {
                        mRootView.addSuccessful()
                    }
                })
    }

}
