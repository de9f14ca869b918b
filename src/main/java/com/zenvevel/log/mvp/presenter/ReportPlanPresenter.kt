/*
 * Presenter for the monthly plan report screen. It loads a sub-project's build parts and its rock
 * levels from the model, and sends a new or edited monthly plan back. Each request runs through
 * RxUtils.load with the view and this presenter. Failures go to the injected RxErrorHandler via
 * ErrorHandleSubscriber, so each onNext only sees successful results. Build parts become
 * MonthPlanDetailE rows for the view, while rock level names stay here for getRockLevelStrList.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.log.R
import com.zenvevel.log.entity.MonthPlanDetailE
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.mvp.contract.ReportPlanContract
import com.zenvevel.log.request.BuildDetailMonthlyPlan
import com.zenvevel.log.request.RQueryBuildPart
import com.zenvevel.log.request.RUploadMonthlyPlan
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ReportPlanPresenter @Inject constructor(model: ReportPlanContract.Model, rootView: ReportPlanContract.View) : BasePresenter<ReportPlanContract.Model, ReportPlanContract.View>(model, rootView) {

    private var rockLevelList = listOf<RockLevelE>()
    /**
     * Rock type names, in the order of the last non-empty rock level response; stays empty until
     * queryTunnelRockType succeeds.
     */
    var rockLevelStrList = arrayListOf<String>()

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    fun queryTunnelDateBuildPart(subProjectId: Int, date: String = "") {
        mModel.queryTunnelDateBuildPart(RQueryBuildPart(subProjectId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<ReportProgressPartE>>(mErrorHandler) {
                    override fun onNext(t: List<ReportProgressPartE>) {
                        if (t.isNotEmpty()) {
                            // Only the first response element is read: its should_build_parts
                            // become the plan rows, and the element itself goes to the view with
                            // them.
                            val should_build_parts = t[0].should_build_parts
                            val list = arrayListOf<MonthPlanDetailE>()
                            should_build_parts.forEach {
                                val e = MonthPlanDetailE().apply {
                                    build_part = it.build_part
                                    build_part_type = it.build_part_type
                                    month_plan_detail_part_type = it.daily_detail_part_type
                                    month_plan_detail_pile_end = it.daily_detail_pile_end
                                    month_plan_detail_pile_length = it.daily_detail_pile_length
                                    month_plan_detail_pile_start = it.daily_detail_pile_start
                                    // The new plan starts where the previous daily work ended: a
                                    // part from pile 100 to 250 gives a row with new_pile_start
                                    // 250.
                                    new_pile_start = it.daily_detail_pile_end
                                }
                                list.add(e)
                            }

                            mRootView.updateBuildPart(list, t[0])
                        } else {
                            // An empty response leaves the view untouched and only shows a no-data
                            // toast.
                            ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                        }
                    }
                })
    }

    fun queryTunnelRockType() {
        mModel.queryTunnelRockType()
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<RockLevelE>>(mErrorHandler) {
                    override fun onNext(t: List<RockLevelE>) {
                        if (t.isNotEmpty()) {
                            rockLevelList = t
                            // Clearing first stops repeated calls from appending duplicate names;
                            // an empty response skips this and keeps the earlier lists.
                            rockLevelStrList.clear()
                            t.forEach { rockLevelStrList.add(it.rock_type) }
                            mRootView.updateRockLevel(t)
                        } else {
                            ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                        }
                    }
                })
    }

    fun getRockLevelStrList(): List<String> = rockLevelStrList

    fun uploadTunnelDailyBuild(subProjectId: Int, date: String, temp: String, buildPartList: ArrayList<BuildDetailMonthlyPlan>, monthLyPlanId: Int = 0, pageType: Int = 0) {
        val rUpLoadMonthlyPlan = RUploadMonthlyPlan(buildPartList, date, temp, subProjectId)
        val listObservable =
                if (pageType == 0)
                    mModel.uploadTunnelMonthPlan(rUpLoadMonthlyPlan)
                else {
                    rUpLoadMonthlyPlan.month_plan_id = monthLyPlanId
                    mModel.updateTunnelMonthPlan(rUpLoadMonthlyPlan)
                }

        listObservable
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Any>) {
                        // The response body is not read; any emitted result counts as success.
                        mRootView.uploadSuccess()
                    }
                })
    }
}
