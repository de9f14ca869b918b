/*
 * Presenter for a weekly plan screen: it loads the weeks of a month, caches them with display
 * labels, then uses a chosen week to query sub-project builds or a paged list of week plans, and
 * can delete a plan. Call queryTunnelWeekInform and let it succeed before getWeekInfo or
 * getWeekStrList, since both lists start empty and only that method fills them. Results go to the
 * view; several failures show a no-data toast.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.log.R
import com.zenvevel.log.entity.TunnelSubProjectE
import com.zenvevel.log.entity.WeekInfoE
import com.zenvevel.log.entity.WeekPlanE
import com.zenvevel.log.mvp.contract.WeekPlanContract
import com.zenvevel.log.request.RDeleteWeekPlan
import com.zenvevel.log.request.RQuerySubProject
import com.zenvevel.log.request.RQueryWeekInfo
import com.zenvevel.log.request.RQueryWeekPlan
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class WeekPlanPresenter @Inject constructor(model: WeekPlanContract.Model, rootView: WeekPlanContract.View) :
    BasePresenter<WeekPlanContract.Model, WeekPlanContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Replaced whole on each non-empty week load; its indexes match weekStrList one to one.
     */
    var weekList = listOf<WeekInfoE>()
        private set
    private var weekStrList = mutableListOf<String>()

    /**
     * Builds the request from area, month and the week's ordinal as a string, and uses only the
     * first result's build_list.
     */
    fun queryTunnelSubUnitBuild(areaId: Int, month: String, weekInfoE: WeekInfoE) {
        mModel.queryTunnelSubUnitBuild(
            RQuerySubProject(
                sub_unit_organ_id_union = areaId,
                week_plan_month = month,
                week_plan_ordinal = weekInfoE.week_plan_ordinal.toString()
            )
        )
            .compose(RxUtils.load(mRootView, this, true))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TunnelSubProjectE>>(mErrorHandler) {
                override fun onNext(t: List<TunnelSubProjectE>) {
                    if (t.isNotEmpty()) {
                        mRootView.updateTunnelSubProject(t[0].build_list)
                    } else {
                        ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                    }
                }

                // Does not call super; any failure shows the same no-data toast as an empty
                // result.
                override fun onError(e: Throwable) {
                    ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                }
            })
    }

    fun queryTunnelWeekInform(month: String) {
        mModel.queryTunnelWeekInform(RQueryWeekInfo(month))
            .compose(RxUtils.load(mRootView, this, true))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<WeekInfoE>>(mErrorHandler) {
                override fun onNext(t: List<WeekInfoE>) {
                    if (t.isNotEmpty()) {
                        weekList = t
                        // Clearing before refilling keeps the labels aligned with the weekList
                        // indexes.
                        weekStrList.clear()
                        // Label each week with its dates, cut after the first "-"
                        t.forEach {
                            // For a start value in the form YYYY-MM-DD the label shows MM-DD. If
                            // there is no "-", indexOf gives -1, so the substring starts at 0 and
                            // keeps the whole string.
                            weekStrList.add(
                                "第${it.week_plan_ordinal}周（${it.week_plan_start.substring(
                                    it.week_plan_start.indexOf("-") + 1,
                                    it.week_plan_start.length
                                )} 至 ${it.week_plan_end.substring(
                                    it.week_plan_end.indexOf("-") + 1,
                                    it.week_plan_end.length
                                )}）"
                            )
                        }
                        mRootView.updateWeekInfo(t)
                    } else {
                        ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                }
            })
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside weekList, including every position
     * before the first successful load.
     */
    fun getWeekInfo(position: Int): WeekInfoE {
        return weekList[position]
    }

    /**
     * Returns the live mutable list, so a later week load changes what the caller holds.
     */
    fun getWeekStrList(): List<String> {
        return weekStrList
    }

    /**
     * The view must implement BaseListView or the cast throws ClassCastException. No
     * NetListExtFunc is mapped here, so the view receives the whole NetListExt wrapper for paging.
     */
    fun queryTunnelWeekPlan(
        page: Int,
        areaId: Int,
        month: String,
        weekInfoE: WeekInfoE
    ) {
        mModel.queryTunnelWeekPlan(
            RQueryWeekPlan(
                sub_unit_organ_id_union = areaId,
                week_plan_month = month,
                week_plan_ordinal = weekInfoE.week_plan_ordinal.toString(),
                page = page
            )
        )
            .compose(RxUtils.load(mRootView as BaseListView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<WeekPlanE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<WeekPlanE>) {
                    mRootView.updateWeekPlanList(t)
                }
            })
    }

    fun delTunnelWeekPlan(weekPlanId:Int) {
        mModel.delTunnelWeekPlan(RDeleteWeekPlan(weekPlanId))
            .compose(RxUtils.load(mRootView, this, true))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                // The response body is ignored; any successful emission counts as a deletion.
                // Errors are left to the default subscriber handling.
                override fun onNext(t: NetListExt<Any>) {
                    mRootView.deleteSuccess()
                }
            })
    }
}
