/*
 * Presenter that sends the model's progress, tunnel duration, daily/monthly statistics, total
 * progress and geological forecast queries and passes the results to the view. Each query goes
 * through RxUtils.load with the view and this presenter. All but the forecast query then unwrap
 * the response with NetAnyFunc or NetListExtFunc before an ErrorHandleSubscriber delivers the
 * data. The duration query also fills timeList and timeStrList, which the three getters read
 * later, so those getters depend on that query having succeeded first.
 */
package com.zenvevel.bim.mvp.presenter

import android.app.Application
import com.zenvevel.bim.R
import com.zenvevel.bim.entity.GeologicalForecastE
import com.zenvevel.common.view.Entity.ProgressE
import com.zenvevel.bim.entity.TunnelDailyProgressE
import com.zenvevel.bim.entity.TunnelDurationE
import com.zenvevel.bim.entity.TunnelTotalProgressE
import com.zenvevel.bim.mvp.contract.UnityContract
import com.zenvevel.bim.request.RQueryGeologicalForecast
import com.zenvevel.bim.request.RQueryProgress
import com.zenvevel.bim.request.RQueryTunnelDailyProgress
import com.zenvevel.bim.request.RQueryTunnelDuration
import com.zenvevel.bim.request.RQueryTunnelTotalProgress
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class UnityPresenter @Inject constructor(model: UnityContract.Model, rootView: UnityContract.View) :
    BasePresenter<UnityContract.Model, UnityContract.View>(model, rootView) {
    /**
     * Every subscriber here is built with this handler, so a failure in any query goes to it
     * instead of reaching onNext.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Kept index-aligned with timeStrList, so a position picked from the string list selects the
     * same duration entry here.
     */
    private var timeList: List<TunnelDurationE> = emptyList()
    /**
     * Cleared and refilled in place, so the list returned by getTimeStrList is this same instance
     * and shows later refreshes.
     */
    private var timeStrList = ArrayList<String>()

    /**
     * isAll is not used here and is passed to the view unchanged.
     */
    fun getProgresses(r: RQueryProgress, isAll: Boolean) {
        mModel.queryProgressRateSummary(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            // Flatten the grouped summary into a single progress list
            .map { data -> data.result.flatMap { it.progress }.toMutableList() }
            .subscribe(object : ErrorHandleSubscriber<MutableList<ProgressE>>(mErrorHandler) {
                override fun onNext(t: MutableList<ProgressE>) {
                    mRootView.updateProgress(t, isAll)
                }
            })
    }

    fun queryTunnelDurationBuildPart(subProjectId: Int) {
        mModel.queryTunnelDurationBuildPart(RQueryTunnelDuration(sub_unit_id_union = subProjectId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TunnelDurationE>>(mErrorHandler) {
                override fun onNext(t: List<TunnelDurationE>) {
                    // An empty result keeps the previous timeList and timeStrList and shows a
                    // toast instead of updating the view.
                    if (t.isNotEmpty()) {
                        timeList = t
                        // Clearing before refilling keeps the strings aligned with timeList; three
                        // entries give three strings, and index 1 in both refers to t[1].
                        timeStrList.clear()
                        for (e in t) {
                            // Each label is the start date and end date joined by a fixed
                            // separator.
                            timeStrList.add(e.build_part_date + "——" + e.build_part_end_date)
                        }
                        mRootView.updateTunnelDuration(t)
                    } else {
                        ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                    }
                }
            })
    }

    fun getTimeStrList(): List<String> {
        return timeStrList
    }

    /**
     * position must be below timeList.size; before the first non-empty duration result timeList is
     * empty, so any index throws IndexOutOfBoundsException.
     */
    fun getStartTime(position: Int): String {
        return timeList[position].build_part_date
    }

    fun getEndTime(position: Int): String {
        return timeList[position].build_part_end_date
    }

    fun queryTunnelDailyAndMonthStat(startDate: String, endDate: String, subProjectId: Int) {
        mModel.queryTunnelDailyAndMonthStat(RQueryTunnelDailyProgress(endDate, startDate, subProjectId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TunnelDailyProgressE>>(mErrorHandler) {
                override fun onNext(t: List<TunnelDailyProgressE>) {
                    if (t.isNotEmpty()) {
                        // Only the first element reaches the view; extra elements are dropped, and
                        // an empty list is ignored without a toast.
                        mRootView.updateTunnelDailyProgress(t[0])
                    }
                }
            })
    }

    /**
     * Same flow as queryTunnelDailyAndMonthStat but uses the model's designative query, and it
     * feeds the same view callback, so whichever result arrives last is shown.
     */
    fun queryDesignativeTunnelDailyAndMonthStat(startDate: String, endDate: String, subProjectId: Int) {
        mModel.queryDesignativeTunnelDailyAndMonthStat(RQueryTunnelDailyProgress(endDate, startDate, subProjectId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TunnelDailyProgressE>>(mErrorHandler) {
                override fun onNext(t: List<TunnelDailyProgressE>) {
                    if (t.isNotEmpty()) {
                        mRootView.updateTunnelDailyProgress(t[0])
                    }
                }
            })
    }

    fun queryTunnelSubUnitProgressStat(subProjectId: Int) {
        mModel.queryTunnelSubUnitProgressStat(RQueryTunnelTotalProgress(sub_unit_id = subProjectId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TunnelTotalProgressE>>(mErrorHandler) {
                override fun onNext(t: List<TunnelTotalProgressE>) {
                    if (t.isNotEmpty()) {
                        // Only the first total-progress record is shown; an empty list leaves the
                        // view unchanged.
                        mRootView.updateTunnelTotalProgress(t[0])
                    }
                }
            })
    }

    fun queryGeologyPredict(subProjectId: Int) {
        // No unwrapping map is applied here, so the subscriber receives the whole NetListExt
        // wrapper rather than only its list.
        mModel.queryGeologyPredict(RQueryGeologicalForecast(subProjectId))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<GeologicalForecastE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<GeologicalForecastE>) {
                    try {
                        // The view receives both the result list and the whole wrapper serialized
                        // to JSON; any exception from serialization or the view call is caught and
                        // ignored, so the subscription does not end with an error.
                        mRootView.updateGeologicalForecast(t.result, Gson().toJson(t))
                    } catch (e: Exception) {
                    }
                }
            })
    }
}
