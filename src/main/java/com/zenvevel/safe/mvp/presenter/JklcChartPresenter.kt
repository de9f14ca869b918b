/*
 * Fragment-scoped presenter with the same item lookup as the add form plus a fetch of measurement
 * data for its view. getBwOrCd works exactly as in the add presenter: it sends the type as
 * query_type and passes it back with the list. getData differs because it has no mapping step. The
 * view therefore receives the whole NetListExt wrapper and not a single record. Errors in both
 * methods go to mErrorHandler.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.JklcChartContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class JklcChartPresenter @Inject constructor(model: JklcChartContract.Model, rootView: JklcChartContract.View) :
        BasePresenter<JklcChartContract.Model, JklcChartContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * The type is passed back unchanged with the result, so the view can route each list to the
     * right selector, for example type 1 versus type 2.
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
     * Unlike the add presenter's same-named call, the response is not mapped. updateJklc gets the
     * NetListExt<Entity.JklcE> as emitted.
     */
    fun getData(r: Request.RBwOrCd) {
        mModel.querySafeMonitorMeasure(r)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.JklcE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.JklcE>) {
                        mRootView.updateJklc(t)
                    }
                })
    }

}
