/*
 * Retrofit service that sends every tunnel log call as a POST to the same relative path, with the
 * operation chosen by the op query parameter. Each method takes a request body and returns an
 * RxJava Observable of NetResponse wrapping a NetListExt. Retrofit's RxJava adapter runs the
 * request only when that Observable is subscribed. The calls fall into lookups (support, rock
 * type, lining sort, materials, sub-projects, stakes, week info), daily build progress and
 * weather, and week and month plans. Queries return typed entities, while most writes return Any.
 */
package com.zenvevel.log

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.entity.DailyProgressE
import com.zenvevel.log.entity.LiningTypeE
import com.zenvevel.log.entity.MaterialListE
import com.zenvevel.log.entity.MonthlyPlanE
import com.zenvevel.log.entity.NewStakeInfoE
import com.zenvevel.log.entity.ProgressRateRateDailyProgressMonthSummary
import com.zenvevel.log.entity.ProgressRateRateMonthPlanSummary
import com.zenvevel.log.entity.QueryProgressRateRateDailyProgressMonthSummaryBody
import com.zenvevel.log.entity.QueryProgressRateRateMonthPlanSummary
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.entity.SupportMethodE
import com.zenvevel.log.entity.TunnelSubProjectE
import com.zenvevel.log.entity.WeatherE
import com.zenvevel.log.entity.WeatherIdE
import com.zenvevel.log.entity.WeekInfoE
import com.zenvevel.log.entity.WeekPlanE
import com.zenvevel.log.request.RDeleteDailyProgress
import com.zenvevel.log.request.RDeleteMonthlyPlan
import com.zenvevel.log.request.RDeleteWeather
import com.zenvevel.log.request.RDeleteWeekPlan
import com.zenvevel.log.request.RQueryBuildPart
import com.zenvevel.log.request.RQueryDailyProgress
import com.zenvevel.log.request.RQueryEditLog
import com.zenvevel.log.request.RQueryMaterialList
import com.zenvevel.log.request.RQueryMonthlyPlan
import com.zenvevel.log.request.RQueryNewStakeInfo
import com.zenvevel.log.request.RQuerySubProject
import com.zenvevel.log.request.RQueryWeather
import com.zenvevel.log.request.RQueryWeekInfo
import com.zenvevel.log.request.RQueryWeekPlan
import com.zenvevel.log.request.RUpdateSituation
import com.zenvevel.log.request.RUploadDailyProgress
import com.zenvevel.log.request.RUploadMonthlyPlan
import com.zenvevel.log.request.RUploadWeather
import com.zenvevel.log.request.RUploadWeekPlan
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * CR18G has no leading slash, so Retrofit resolves it against whatever base URL the client was
 * built with.
 */
interface LogApi {

    /**
     * The request class here carries a Body suffix; the sibling month-plan query below does not.
     */
    @POST("CR18G?op=QueryProgressRateRateDailyProgressMonthSummary")
    fun queryProgressRateRateDailyProgressMonthSummary(@Body body: QueryProgressRateRateDailyProgressMonthSummaryBody): Observable<NetResponse<NetListExt<ProgressRateRateDailyProgressMonthSummary>>>

    /**
     * The parameter type QueryProgressRateRateMonthPlanSummary is the request body, not the
     * result, which is ProgressRateRateMonthPlanSummary.
     */
    @POST("CR18G?op=QueryProgressRateRateMonthPlanSummary")
    fun queryProgressRateRateMonthPlanSummary(@Body body: QueryProgressRateRateMonthPlanSummary): Observable<NetResponse<NetListExt<ProgressRateRateMonthPlanSummary>>>

    /**
     * Returns the same DailyProgressE items as queryProgress but uses a different op and request
     * type, RQueryEditLog.
     */
    @POST("CR18G?op=QueryTunnelInnerDailyBuild")
    fun queryTunnelInnerDailyBuild(@Body r: RQueryEditLog): Observable<NetResponse<NetListExt<DailyProgressE>>>

    @POST("CR18G?op=QueryTunnelDateBuildPart")
    fun queryTunnelDateBuildPart(@Body r: RQueryBuildPart): Observable<NetResponse<NetListExt<ReportProgressPartE>>>

    /**
     * Request and result types match queryTunnelDateBuildPart exactly, so the client cannot tell
     * the two apart by shape; only the op value differs.
     */
    @POST("CR18G?op=QueryTunnelDateBuildPartAndMaterial")
    fun queryTunnelDateBuildPartAndMaterial(@Body r: RQueryBuildPart): Observable<NetResponse<NetListExt<ReportProgressPartE>>>

    /**
     * The body is typed Any, so no request class limits which fields are sent. The same holds for
     * the rock type and lining sort lookups below.
     */
    @POST("CR18G?op=QueryTunnelSupport")
    fun queryTunnelSupport(@Body r: Any): Observable<NetResponse<NetListExt<SupportMethodE>>>

    @POST("CR18G?op=QueryTunnelRockType")
    fun queryTunnelRockType(@Body r: Any): Observable<NetResponse<NetListExt<RockLevelE>>>

    @POST("CR18G?op=QueryTunnelLiningSort")
    fun queryTunnelLiningSort(@Body r: Any): Observable<NetResponse<NetListExt<LiningTypeE>>>

    @POST("CR18G?op=QueryMaterialManagementLiningList")
    fun queryMaterialManagementLiningList(@Body r: RQueryMaterialList): Observable<NetResponse<NetListExt<MaterialListE>>>

    @POST("CR18G?op=QueryTunnelSubUnitBuild")
    fun queryTunnelSubUnitBuild(@Body r: RQuerySubProject): Observable<NetResponse<NetListExt<TunnelSubProjectE>>>

    @POST("CR18G?op=QueryTunnelJudgedPile")
    fun queryTunnelJudgedPile(@Body r: RQueryNewStakeInfo): Observable<NetResponse<NetListExt<NewStakeInfoE>>>

    @POST("CR18G?op=QueryTunnelWeekInform")
    fun queryTunnelWeekInform(@Body r: RQueryWeekInfo): Observable<NetResponse<NetListExt<WeekInfoE>>>

    @POST("CR18G?op=QueryTunnelDailyBuild")
    fun queryProgress(@Body rDaily: RQueryDailyProgress): Observable<NetResponse<NetListExt<DailyProgressE>>>

    /**
     * Upload and update share RUploadDailyProgress and differ only by op. Their list items are
     * typed Any, so callers get no typed payload back.
     */
    @POST("CR18G?op=UploadTunnelDailyBuild")
    fun uploadTunnelDailyBuild(@Body r: RUploadDailyProgress): Observable<NetResponse<NetListExt<Any>>>

    @POST("CR18G?op=UpdateTunnelDailyBuild")
    fun updateTunnelDailyBuild(@Body r: RUploadDailyProgress): Observable<NetResponse<NetListExt<Any>>>

    /**
     * Deletion has its own request type, RDeleteDailyProgress, separate from the upload body.
     */
    @POST("CR18G?op=DelTunnelDailyBuild")
    fun delTunnelDailyBuild(@Body r: RDeleteDailyProgress): Observable<NetResponse<NetListExt<Any>>>

    @POST("CR18G?op=UpdateTunnelDailySituation")
    fun updateTunnelDailySituation(@Body r: RUpdateSituation): Observable<NetResponse<NetListExt<Any>>>

    /**
     * Unlike every other upload here, this one returns typed WeatherIdE items. The matching update
     * below returns Any.
     */
    @POST("CR18G?op=UploadTunnelDailyWeather")
    fun uploadTunnelDailyWeather(@Body r: RUploadWeather): Observable<NetResponse<NetListExt<WeatherIdE>>>

    @POST("CR18G?op=UpdateTunnelDailyWeather")
    fun updateTunnelDailyWeather(@Body r: RUploadWeather): Observable<NetResponse<NetListExt<Any>>>

    /**
     * Weather is read with RQueryWeather, separate from the progress queries.
     */
    @POST("CR18G?op=QueryTunnelDailyWeather")
    fun queryTunnelDailyWeather(@Body r: RQueryWeather): Observable<NetResponse<NetListExt<WeatherE>>>

    @POST("CR18G?op=DelTunnelDailyWeather")
    fun delTunnelDailyWeather(@Body r: RDeleteWeather): Observable<NetResponse<NetListExt<Any>>>



    /**
     * Week plans follow the daily pattern: upload and update share RUploadWeekPlan, and only the
     * query returns typed WeekPlanE items.
     */
    @POST("CR18G?op=UploadTunnelWeekPlan")
    fun uploadTunnelWeekPlan(@Body r: RUploadWeekPlan): Observable<NetResponse<NetListExt<Any>>>

    @POST("CR18G?op=UpdateTunnelWeekPlan")
    fun updateTunnelWeekPlan(@Body r: RUploadWeekPlan): Observable<NetResponse<NetListExt<Any>>>

    @POST("CR18G?op=QueryTunnelWeekPlan")
    fun queryTunnelWeekPlan(@Body r: RQueryWeekPlan): Observable<NetResponse<NetListExt<WeekPlanE>>>

    @POST("CR18G?op=DelTunnelWeekPlan")
    fun delTunnelWeekPlan(@Body r: RDeleteWeekPlan): Observable<NetResponse<NetListExt<Any>>>

    /**
     * Month plans repeat the week-plan pattern, with RUploadMonthlyPlan shared by upload and
     * update.
     */
    @POST("CR18G?op=UploadTunnelMonthPlan")
    fun uploadTunnelMonthPlan(@Body r: RUploadMonthlyPlan): Observable<NetResponse<NetListExt<Any>>>

    @POST("CR18G?op=UpdateTunnelMonthPlan")
    fun updateTunnelMonthPlan(@Body r: RUploadMonthlyPlan): Observable<NetResponse<NetListExt<Any>>>

    /**
     * This is the only month-plan call with a typed result, MonthlyPlanE.
     */
    @POST("CR18G?op=QueryTunnelMonthPlan")
    fun queryTunnelMonthPlan(@Body r: RQueryMonthlyPlan): Observable<NetResponse<NetListExt<MonthlyPlanE>>>

    /**
     * Returns Any items like the other deletes.
     */
    @POST("CR18G?op=DelTunnelMonthPlan")
    fun delTunnelMonthPlan(@Body r: RDeleteMonthlyPlan): Observable<NetResponse<NetListExt<Any>>>

}
