/*
 * Drives a monthly-plan screen: it fetches a page of monthly plans for an area and date, deletes a
 * plan by id, and loads a month's sub-project build list, handing each result to the view. Each
 * method wraps its arguments in a request object, gets a stream from the model, composes it with
 * RxUtils.load tied to the view and this presenter, and subscribes with an ErrorHandleSubscriber
 * backed by mErrorHandler.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.log.R
import com.zenvevel.log.entity.MonthlyPlanE
import com.zenvevel.log.entity.TunnelSubProjectE
import com.zenvevel.log.mvp.contract.PlanContract
import com.zenvevel.log.request.RDeleteMonthlyPlan
import com.zenvevel.log.request.RQueryMonthlyPlan
import com.zenvevel.log.request.RQuerySubProject
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class PlanPresenter @Inject constructor(model: PlanContract.Model, rootView: PlanContract.View) :
        BasePresenter<PlanContract.Model, PlanContract.View>(model, rootView) {
    /**
     * Filled in by injection after construction, like the other lateinit fields; reading one
     * earlier throws UninitializedPropertyAccessException. Failures in subscribers that do not
     * override onError go to this handler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun queryPlan(areaId: Int, date: String, page: Int) {
        mModel.queryTunnelMonthPlan(RQueryMonthlyPlan(areaId, date, page))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<MonthlyPlanE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<MonthlyPlanE>) {
                        mRootView.updatePlanData(t)
                    }

                    // The view hears of the failure first, and then super.onError passes the error
                    // on to mErrorHandler.
                    override fun onError(t: Throwable) {
                        mRootView.updatePlanFail()
                        super.onError(t)
                    }
                })
    }

    fun deleteProgress(monthlyPlanId: Int) {
        mModel.delTunnelMonthPlan(RDeleteMonthlyPlan(monthlyPlanId))
                .compose(RxUtils.load(mRootView, this,true))
                .subscribe(object: ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler){
                    override fun onNext(t: NetListExt<Any>) {
                        mRootView.deletePlanSuccess()
                    }
                })
    }

    fun queryTunnelSubUnitBuild(areaId: Int, month: String) {
        // The month goes in by name as month_plan_month, so any other RQuerySubProject parameters
        // take their defaults.
        mModel.queryTunnelSubUnitBuild(RQuerySubProject(areaId, month_plan_month = month))
                .compose(RxUtils.load(mRootView,this,true))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<TunnelSubProjectE>>(mErrorHandler) {
                    override fun onNext(t: List<TunnelSubProjectE>) {
                        // Only the first entry's build_list reaches the view: with three entries
                        // returned, the second and third are dropped. An empty list shows the
                        // no-data toast instead.
                        if (t.isNotEmpty())
                            mRootView.updateTunnelSubProject(t[0].build_list)
                        else
                            ToastUtil.show(mApplication,mApplication.getString(R.string.no_data))
                    }
                    // Because super is not called, mErrorHandler never sees this error. Any
                    // failure, including one thrown by NetListExtFunc in map, just shows the
                    // no-data toast.
                    override fun onError(t: Throwable) {
                        ToastUtil.show(mApplication,mApplication.getString(R.string.no_data))
                    }
                })
    }
}
