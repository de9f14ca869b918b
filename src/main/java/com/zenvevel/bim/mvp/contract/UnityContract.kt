/*
 * Defines the View callbacks and Model queries for one screen. Each Model method returns an
 * Observable of NetResponse<NetListExt<T>>, and each View method receives either a plain list or
 * one unwrapped entity.
 */
package com.zenvevel.bim.mvp.contract

import com.zenvevel.bim.entity.GeologicalForecastE
import com.zenvevel.common.view.Entity.ProgressE
import com.zenvevel.bim.entity.ProgressParentE
import com.zenvevel.bim.entity.TunnelDailyProgressE
import com.zenvevel.bim.entity.TunnelDurationE
import com.zenvevel.bim.entity.TunnelTotalProgressE
import com.zenvevel.bim.request.RQueryGeologicalForecast
import com.zenvevel.bim.request.RQueryProgress
import com.zenvevel.bim.request.RQueryTunnelDailyProgress
import com.zenvevel.bim.request.RQueryTunnelDuration
import com.zenvevel.bim.request.RQueryTunnelTotalProgress
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface UnityContract {
    interface View : BaseView {

        /**
         * Receives ProgressE items, but queryProgressRateSummary yields ProgressParentE, so
         * results must be turned into ProgressE before this call. The isAll flag is passed through
         * along with them.
         */
        fun updateProgress(progresses: List<ProgressE>, isAll: Boolean)

        /**
         * Takes one TunnelDailyProgressE, while both daily-and-month queries below return lists of
         * that type.
         */
        fun updateTunnelDailyProgress(data: TunnelDailyProgressE)

        fun updateTunnelTotalProgress(data: TunnelTotalProgressE)

        fun updateTunnelDuration(data: List<TunnelDurationE>)

        /**
         * The type string is passed alongside the list, and nothing in this contract limits its
         * values.
         */
        fun updateGeologicalForecast(list: List<GeologicalForecastE>, type: String)
    }

    interface Model : IModel {

        fun queryProgressRateSummary(r: RQueryProgress): Observable<NetResponse<NetListExt<ProgressParentE>>>

        fun queryTunnelDurationBuildPart(r: RQueryTunnelDuration): Observable<NetResponse<NetListExt<TunnelDurationE>>>

        fun queryTunnelDailyAndMonthStat(r: RQueryTunnelDailyProgress): Observable<NetResponse<NetListExt<TunnelDailyProgressE>>>

        /**
         * Shares its request and result types with queryTunnelDailyAndMonthStat, so either query
         * can feed updateTunnelDailyProgress.
         */
        fun queryDesignativeTunnelDailyAndMonthStat(r:RQueryTunnelDailyProgress): Observable<NetResponse<NetListExt<TunnelDailyProgressE>>>

        fun queryTunnelSubUnitProgressStat(r: RQueryTunnelTotalProgress): Observable<NetResponse<NetListExt<TunnelTotalProgressE>>>

        fun queryGeologyPredict(r: RQueryGeologicalForecast): Observable<NetResponse<NetListExt<GeologicalForecastE>>>
    }
}
