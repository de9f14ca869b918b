/*
 * Loads selectable items and an existing measurement for a form, and submits the form as either a
 * new record or an update. Every method follows the same chain: a model call, then RxUtils.load
 * with the view and this presenter, then an optional mapping step, then an ErrorHandleSubscriber.
 * That subscriber sends failures to mErrorHandler and results to a view callback. The calls share
 * no state beyond the injected fields and can run in any order.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.JklcAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class JklcAddPresenter @Inject constructor(model: JklcAddContract.Model, rootView: JklcAddContract.View) :
        BasePresenter<JklcAddContract.Model, JklcAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * type is sent as query_type and is also passed back to updateBwOrCd, so the view can tell
     * which list has arrived when several requests overlap. part may be omitted.
     */
    fun getBwOrCd(type: Int, projectId: Int, part: String = "") {
        mModel.querySafeMonitorMeasurePartOrPoint(Request.RBwOrCd(mo_me_organ_id_un = projectId, mo_me_part = part, query_type = type))
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Entity.BwOrCdE>>(mErrorHandler) {
                    override fun onNext(t: List<Entity.BwOrCdE>) {
                        mRootView.updateBwOrCd(type, t)
                    }
                })
    }

    /**
     * NetAnyFunc turns the response into a single Entity.JklcE before the view sees it.
     */
    fun getData(r: Request.RBwOrCd) {
        mModel.querySafeMonitorMeasure(r)
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.JklcE>(mErrorHandler) {
                    override fun onNext(t: Entity.JklcE) {
                        mRootView.updateLastData(t)
                    }
                })
    }

    fun add(r: Request.RJklc) {
        // The id picks the endpoint. A monitor_measure_id of 0 uploads a new record, and any other
        // value, for example 17, updates that record.
        val observable = if (r.monitor_measure_id == 0) {
            mModel.uploadSafeMonitorMeasure(r)
        } else {
            mModel.updateSafeMonitorMeasure(r)
        }
        // There is no mapping step and the emitted value is never inspected, so each item that
        // reaches onNext triggers addSuccessful.
        observable.compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.addSuccessful()
                    }
                })
    }
}
