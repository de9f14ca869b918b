/*
 * Pairs two model queries with two view callbacks: a month summary requested by a time string, and
 * a weather lookup. Each model call returns an Observable of NetResponse wrapping NetListExt,
 * while the view callbacks take plain lists.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.entity.ProgressRateRateDailyProgressMonthSummary
import com.zenvevel.log.entity.WeatherE
import com.zenvevel.log.request.RQueryWeather
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface LogDayCalendarContract {
    interface Model : IModel{
        /**
         * The time argument is a bare String; this contract does not fix its format.
         */
        fun queryProgressRateRateDailyProgressMonthSummary(time: String): Observable<NetResponse<NetListExt<ProgressRateRateDailyProgressMonthSummary>>>
        fun queryTunnelDailyWeather(r: RQueryWeather):Observable<NetResponse<NetListExt<WeatherE>>>
    }
    interface View : BaseView{
        fun setCalendarData(result: List<ProgressRateRateDailyProgressMonthSummary>)
        fun updateWeather(list: List<WeatherE>)
    }
}
