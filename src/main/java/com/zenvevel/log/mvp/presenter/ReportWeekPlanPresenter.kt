/*
 * Presenter for a weekly tunnel work-plan screen. It loads the parts to build for a sub-project,
 * loads rock types, and creates or updates a week plan. Each request is wrapped with RxUtils.load,
 * bound to the view and this presenter, and its errors go to the injected RxErrorHandler. Results
 * go back to the view through the contract's update callbacks.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.log.R
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.entity.WeekPlanDetailE
import com.zenvevel.log.mvp.contract.ReportWeekPlanContract
import com.zenvevel.log.request.BuildDetailWeekPlan
import com.zenvevel.log.request.RQueryBuildPart
import com.zenvevel.log.request.RUploadWeekPlan
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ReportWeekPlanPresenter @Inject
constructor(model: ReportWeekPlanContract.Model, rootView: ReportWeekPlanContract.View) : BasePresenter<ReportWeekPlanContract.Model, ReportWeekPlanContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Holds the last non-empty rock-type response; rockLevelStrList keeps the same order, so index
    // i in one matches index i in the other.
    private var rockLevelList = listOf<RockLevelE>()
    var rockLevelStrList = arrayListOf<String>()

    fun queryTunnelDateBuildPart(subProjectId: Int, date: String = "") {
        mModel.queryTunnelDateBuildPart(RQueryBuildPart(subProjectId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<ReportProgressPartE>>(mErrorHandler) {
                    override fun onNext(t: List<ReportProgressPartE>) {
                        if (t.isNotEmpty()) {
                            // Only the first element of the response is read; any further elements
                            // are ignored.
                            val should_build_parts = t[0].should_build_parts
                            val buildPartList = arrayListOf<WeekPlanDetailE>()
                            should_build_parts.forEach {
                                buildPartList.add(WeekPlanDetailE().apply {
                                    build_part = it.build_part
                                    build_part_type = it.build_part_type
                                    // Each daily_* field of a part is copied to the matching
                                    // week_plan_detail_* field, so a part reported with piles 100
                                    // to 150 gives a row with the same start, end and length.
                                    week_plan_detail_part_type = it.daily_detail_part_type
                                    week_plan_detail_pile_end = it.daily_detail_pile_end
                                    week_plan_detail_pile_length = it.daily_detail_pile_length
                                    week_plan_detail_pile_start = it.daily_detail_pile_start
                                    // new_pile_start takes the reported end pile, so with the
                                    // example above it is 150.
                                    new_pile_start = it.daily_detail_pile_end
                                })
                            }
                            mRootView.updateBuildPart(buildPartList, t[0])
                        } else ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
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
                            // Cleared before refilling so repeated calls don't pile up duplicate
                            // entries; an empty response leaves both lists as they were.
                            rockLevelStrList.clear()
                            t.forEach { rockLevelStrList.add(it.rock_type) }
                            mRootView.updateRockLevel(t)
                        } else ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                    }
                })
    }

    // Returns the same list instance that queryTunnelRockType refills, so callers see later
    // refreshes; it stays empty until a non-empty response arrives.
    fun getRockLevelStrList(): List<String> {
        return rockLevelStrList
    }

    fun uploadTunnelWeekPlan(subProjectId: Int, temp: String, buildPartList: ArrayList<BuildDetailWeekPlan>, weekPlanId: Int, month: String,
                             weekPlanStart: String, weekPlanEnd: String, weekPlanOrdinal: String, pageType: Int) {
        val request = RUploadWeekPlan(buildPartList, subProjectId, weekPlanEnd, month, weekPlanOrdinal, weekPlanStart, temp)
        // pageType 0 creates a new plan. Any other value updates an existing one, and only that
        // branch sets week_plan_id, so weekPlanId is ignored on create.
        val action = when (pageType) {
            0 -> mModel.uploadTunnelWeekPlan(request)
            else -> {
                request.week_plan_id = weekPlanId
                mModel.updateTunnelWeekPlan(request)
            }
        }
        action.compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    // The response body is not inspected; any emitted item counts as success.
                    override fun onNext(t: NetListExt<Any>) {
                        mRootView.uploadSuccess()
                    }
                })
    }
}
