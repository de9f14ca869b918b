/*
 * Drives a fragment-scoped table view on JklcExcelContract, loading lists through the model and
 * deleting single entries. Each method passes its model call through RxUtils.load with the view
 * and this presenter, then forwards the single result to a view callback. Failures go instead to
 * mErrorHandler through ErrorHandleSubscriber, so no callback runs for them.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.JklcExcelContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class JklcExcelPresenter
@Inject
constructor(model: JklcExcelContract.Model, rootView: JklcExcelContract.View)
    : BasePresenter<JklcExcelContract.Model, JklcExcelContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // This is the same lookup as the chart's, but with order_type fixed at 1. NetListExtFunc
    // unwraps the response into the plain List that updateBwOrCd receives along with the caller's
    // type.
    fun getBwOrCd(type: Int, projectId: Int, part: String = "") {
        mModel.querySafeMonitorMeasurePartOrPoint(
            Request.RBwOrCd(
                mo_me_organ_id_un = projectId,
                query_type = type,
                order_type = 1,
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

    // The full NetListExt response is handed to updateJklc unchanged, rather than only its list.
    fun getData(r: Request.RBwOrCd) {
        mModel.querySafeMonitorMeasure(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.JklcE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.JklcE>) {
                    mRootView.updateJklc(t)
                }
            })
    }

    // Only monitor_measure_id is set on the request; the other RBwOrCd fields keep their defaults.
    fun delItem(id: Int) {
        mModel.delSafeMonitorMeasure(Request.RBwOrCd(monitor_measure_id = id))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    // This runs only when the delete call emits. A failed delete is handled by
                    // mErrorHandler, and the view is not told of success.
                    mRootView.delSuccessful()
                }
            })
    }
}
