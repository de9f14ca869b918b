/*
 * Drives a fragment view of monitoring measures. Each method asks the model for an observable,
 * applies RxUtils.load with the view and this presenter, and subscribes with an
 * ErrorHandleSubscriber, so failures go to mErrorHandler and only successful results reach the
 * view's update callbacks. The three calls share no state and may run in any order.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.JklcExcelContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class JklcExcelPresenter
@Inject constructor(model: JklcExcelContract.Model, rootView: JklcExcelContract.View)
    : BasePresenter<JklcExcelContract.Model, JklcExcelContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The type value is sent as query_type and is also passed back to updateBwOrCd, so the view
    // can tell which list arrived when both kinds are requested. The part value defaults to empty,
    // and order_type is fixed at 1.
    fun getBwOrCd(type: Int, projectId: Int,part:String="") {
        mModel.querySafeMonitorMeasurePartOrPoint(Request.RBwOrCd(mo_me_organ_id_un = projectId, mo_me_part = part, order_type = 1, query_type = type))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<Entity.BwOrCdE>>(mErrorHandler) {
                override fun onNext(t: List<Entity.BwOrCdE>) {
                    mRootView.updateBwOrCd(type, t)
                }
            })
    }

    // Unlike getBwOrCd, there is no map step here, so updateJklc receives the NetListExt wrapper
    // itself rather than a bare list.
    fun getData(r: Request.RBwOrCd) {
        mModel.querySafeMonitorMeasure(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.JklcE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.JklcE>) {
                    mRootView.updateJklc(t)
                }
            })
    }


    // Only monitor_measure_id is set on the reused RBwOrCd request, and delSuccessful runs on any
    // emitted value, whatever its content.
    fun delItem(id: Int) {
        mModel.delSafeMonitorMeasure(Request.RBwOrCd(monitor_measure_id = id))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.delSuccessful()
                }
            })
    }


}
