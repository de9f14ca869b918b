/*
 * Declares Retrofit endpoints for BIM progress and project data. Each method POSTs its request
 * body to the same CR18G path, and the op query value picks the server operation. Each returns an
 * RxJava Observable of a NetResponse wrapping a NetListExt of result entities. With Retrofit's
 * RxJava adapter the request is sent only when the Observable is subscribed, so callers choose
 * threads and handle errors at subscription.
 */
package com.zenvevel.bim

import com.zenvevel.bim.entity.GeologicalForecastE
import com.zenvevel.bim.entity.OrganNodeBody
import com.zenvevel.bim.entity.ProgressParentE
import com.zenvevel.bim.entity.ProjectProgressE
import com.zenvevel.bim.entity.RoadBaseStat
import com.zenvevel.bim.entity.TunnelDailyProgressE
import com.zenvevel.bim.entity.TunnelDurationE
import com.zenvevel.bim.entity.TunnelProgressStatE
import com.zenvevel.bim.entity.TunnelProjectInfoE
import com.zenvevel.bim.entity.TunnelTotalProgressE
import com.zenvevel.bim.request.RQueryGeologicalForecast
import com.zenvevel.bim.request.RQueryProgress
import com.zenvevel.bim.request.RQueryProjectInfo
import com.zenvevel.bim.request.RQueryProjectProgress
import com.zenvevel.bim.request.RQueryTempBuilding
import com.zenvevel.bim.request.RQueryTunnelDailyProgress
import com.zenvevel.bim.request.RQueryTunnelDuration
import com.zenvevel.bim.request.RQueryTunnelProgressStat
import com.zenvevel.bim.request.RQueryTunnelTotalProgress
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.BridgeUnitE
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.RBridgeUnit
import com.zenvevel.common.view.request.RTunnelUnitProject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime. The method names matter only to callers, because
 * the op value in each annotation is what selects the server action.
 */
interface BimApi {

    @POST("CR18G?op=QueryTunnelProgressStat")
    fun queryTunnelProgressStat(@Body body: RQueryTunnelProgressStat): Observable<NetResponse<NetListExt<TunnelProgressStatE>>>

    @POST("CR18G?op=QueryProgressRateSummary")
    fun queryProgressRateSummary(@Body body: RQueryProgress): Observable<NetResponse<NetListExt<ProgressParentE>>>//进度条接口

    @POST("CR18G?op=QueryRoadBaseBuildStat")
    fun queryRoadBaseBuildStat(@Body body: OrganNodeBody): Observable<NetResponse<NetListExt<RoadBaseStat>>>

    @POST("CR18G?op=QueryTunnelSubUnitProgressStat")
    fun queryTunnelSubUnitProgressStat(@Body body: RQueryTunnelTotalProgress): Observable<NetResponse<NetListExt<TunnelTotalProgressE>>>//总进度接口

    @POST("CR18G?op=QueryTunnelUnitProj")
    fun queryTunnelUnitProj(@Body body: RTunnelUnitProject): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>>

    /**
     * Shares its request and result types with queryTunnelDailyAndMonthStat below, so one request
     * object can feed either call; only the op value differs.
     */
    @POST("CR18G?op=QueryDesignativeTunnelDailyAndMonthStat")
    fun queryDesignativeTunnelDailyAndMonthStat(@Body body: RQueryTunnelDailyProgress): Observable<NetResponse<NetListExt<TunnelDailyProgressE>>>

    @POST("CR18G?op=QueryTunnelDailyAndMonthStat")
    fun queryTunnelDailyAndMonthStat(@Body body: RQueryTunnelDailyProgress): Observable<NetResponse<NetListExt<TunnelDailyProgressE>>>

    @POST("CR18G?op=QueryProjectInfoProject")
    fun queryProjectInfoProject(@Body body: RQueryProjectInfo): Observable<NetResponse<NetListExt<TunnelProjectInfoE>>>

    /**
     * Takes and returns types from the common view package rather than bim entities, the same
     * pattern queryTunnelUnitProj follows.
     */
    @POST("CR18G?op=QueryProjectInfoBridgeUnit")
    fun queryProjectInfoBridgeUnit(@Body body: RBridgeUnit): Observable<NetResponse<NetListExt<BridgeUnitE>>>

    @POST("CR18G?op=QueryTunnelUnitProjProgress")
    fun queryTunnelUnitProjProgress(@Body body: RQueryProjectProgress): Observable<NetResponse<NetListExt<ProjectProgressE>>>//工程进度分析

    /**
     * Results are typed as TunnelUnitProjectE, the same entity queryTunnelUnitProj returns, so
     * both lists can pass through code written for that type.
     */
    @POST("CR18G?op=QueryTempBuilding")
    fun queryTempBuilding(@Body body: RQueryTempBuilding): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>>

    @POST("CR18G?op=QueryTunnelDurationBuildPart")
    fun queryTunnelDurationBuildPart(@Body body: RQueryTunnelDuration): Observable<NetResponse<NetListExt<TunnelDurationE>>>

    @POST("CR18G?op=QueryGeologyPredict")
    fun queryGeologyPredict(@Body body: RQueryGeologicalForecast): Observable<NetResponse<NetListExt<GeologicalForecastE>>>

}
