/*
 * Declares the contract for daily progress records together with their weather and site situation.
 * The model has eight calls: query and delete progress, fetch sub-unit builds, query, upload,
 * update and delete weather, and update the situation. Every one of these calls returns an
 * Observable of NetResponse wrapping NetListExt. The view extends BaseListView and has separate
 * callbacks for the successes and the failures.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.entity.DailyProgressE
import com.zenvevel.log.entity.SubProjectBuildE
import com.zenvevel.log.entity.TunnelSubProjectE
import com.zenvevel.log.entity.WeatherE
import com.zenvevel.log.entity.WeatherIdE
import com.zenvevel.log.request.RDeleteDailyProgress
import com.zenvevel.log.request.RDeleteWeather
import com.zenvevel.log.request.RQueryDailyProgress
import com.zenvevel.log.request.RQuerySubProject
import com.zenvevel.log.request.RQueryWeather
import com.zenvevel.log.request.RUpdateSituation
import com.zenvevel.log.request.RUploadWeather
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ProgressContract {
    interface Model : IModel {
        fun queryProgress(rDaily: RQueryDailyProgress): Observable<NetResponse<NetListExt<DailyProgressE>>>
        fun delTunnelDailyBuild(rDaily: RDeleteDailyProgress): Observable<NetResponse<NetListExt<Any>>>
        fun queryTunnelSubUnitBuild(r: RQuerySubProject):Observable<NetResponse<NetListExt<TunnelSubProjectE>>>
        fun queryTunnelDailyWeather(r: RQueryWeather):Observable<NetResponse<NetListExt<WeatherE>>>
        /**
         * Upload and update take the same RUploadWeather request. Only upload yields a WeatherIdE,
         * which is the type uploadWeatherSuccess expects.
         */
        fun uploadTunnelDailyWeather(r: RUploadWeather):Observable<NetResponse<NetListExt<WeatherIdE>>>
        fun updateTunnelDailyWeather(r: RUploadWeather):Observable<NetResponse<NetListExt<Any>>>
        fun delTunnelDailyWeather(r: RDeleteWeather):Observable<NetResponse<NetListExt<Any>>>
        fun updateTunnelDailySituation(r: RUpdateSituation):Observable<NetResponse<NetListExt<Any>>>
    }

    interface View : BaseListView {
        fun updateProgressData(listExt: NetListExt<DailyProgressE>)
        fun updateProgressFail()
        /**
         * The list is typed SubProjectBuildE rather than the model's TunnelSubProjectE, and it
         * arrives with an Int dailySituation.
         */
        fun updateTunnelSubProject(list: List<SubProjectBuildE>, dailySituation: Int)
        fun updateWeather(list: List<WeatherE>)
        fun uploadWeatherSuccess(weatherIdE: WeatherIdE)
        fun updateDailySituation()
        fun updateWeatherSuccess()
        /**
         * The weather and progress queries each have their own failure callback: this one for
         * weather, and updateProgressFail for progress.
         */
        fun queryWeatherFail()
        fun deleteProgressSuccess()
    }
}
