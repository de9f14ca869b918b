/*
 * Loads monitoring data for a fragment-scoped chart view on JklcChartContract. Each method sends a
 * Request.RBwOrCd to the model, composes RxUtils.load with the view and this presenter, and gives
 * the result to one view callback. Errors never reach those callbacks, because
 * ErrorHandleSubscriber routes them to mErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.JklcChartContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class JklcChartPresenter
@Inject
constructor(model: JklcChartContract.Model, rootView: JklcChartContract.View)
    : BasePresenter<JklcChartContract.Model, JklcChartContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The type argument is written into query_type and also passed back to updateBwOrCd. This lets
    // the view tell which kind of list an answer belongs to when both kinds are requested.
    fun getBwOrCd(type: Int, projectId: Int, part: String = "") {
        mModel.querySafeMonitorMeasurePartOrPoint(
            Request.RBwOrCd(
                mo_me_organ_id_un = projectId,
                query_type = type,
                mo_me_part = part
            )
        )
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<Entity.BwOrCdE>>(mErrorHandler) {
                override fun onNext(t: List<Entity.BwOrCdE>) {
                    mRootView.updateBwOrCd(type, t)
                }
            })
    }

    // The caller builds the whole request. The NetListExt wrapper reaches updateJklc as is, since
    // no NetListExtFunc map is applied here.
    fun getData(r: Request.RBwOrCd) {
        mModel.querySafeMonitorMeasure(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.JklcE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.JklcE>) {
                    mRootView.updateJklc(t)
                }
            })
    }
}
