/*
 * Declares the app's Retrofit service: most calls POST a request body to the relative endpoint
 * CR18G, pick the server operation through the op query value, and return an RxJava Observable.
 * Most replies are wrapped in NetResponse, and list queries nest a NetListExt whose first result
 * NetAnyFunc can unwrap. A few methods take a full address through @Url instead: the version
 * check, file download and an outside login lookup. One method is an RxCache provider for the
 * permission query.
 */
package com.zenvevel.common.base

import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.ApprovalRecord2
import com.zenvevel.common.view.entity.AttendE
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OperatePermissionResponse
import com.zenvevel.common.view.entity.PermissionNode
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.ProcessE
import com.zenvevel.common.view.entity.ProcessInfo
import com.zenvevel.common.view.entity.RAddApproval
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RApprovalCopy
import com.zenvevel.common.view.entity.RApprovalRecord
import com.zenvevel.common.view.entity.RAttend
import com.zenvevel.common.view.entity.RProcess
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.common.view.entity.RProcessInfo
import com.zenvevel.common.view.entity.RUndoApproval
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.netdata.EProject
import com.zenvevel.common.view.netdata.RProject
import com.zenvevel.common.view.request.RLogin
import com.zenvevel.common.view.request.ROperatePermission
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.common.view.request.RPic
import com.zenvevel.common.view.request.RPush
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.zenvevel.common.view.request.RVersion

import io.reactivex.Flowable
import io.reactivex.Observable
import io.rx_cache2.EvictProvider
import io.rx_cache2.LifeCache

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CommonApi {
    /**
     * Returns OperatePermissionResponse directly rather than inside NetResponse, so its Observable
     * can be fed straight into queryAuthorityByCache as the data source.
     */
    @POST("CR18G?op=QueryPrivateAction")
    fun queryAuthority(@Body r: ROperatePermission): Observable<OperatePermissionResponse>

    /**
     * This is an RxCache provider with no HTTP annotation: it wraps the Observable from
     * queryAuthority and keeps the result for one day, and the EvictProvider argument decides
     * whether the cached entry is dropped and fetched again.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    fun queryAuthorityByCache(data: Observable<OperatePermissionResponse>, evictProvider: EvictProvider): Observable<OperatePermissionResponse>

    @POST("CR18G?op=UpdatePassword")
    fun updatePassword(@Body r: Request.RChangePsw): Observable<NetResponse<Any>>

    @POST("CR18G?op=Login")
    fun login(@Body r: RLogin): Observable<NetResponse<NetListExt<LoginE>>>

    /**
     * The body is typed Any here and in queryAccountToOrgan, so the configured converter
     * serializes whatever object the caller passes.
     */
    @POST("CR18G?op=Logout")
    fun logout(@Body r: Any): Observable<NetResponse<Any>>

    /**
     * The path comes entirely from the url argument, so the version check can target a server
     * other than the base URL.
     */
    @POST
    fun queryVersion(@Url url: String, @Body r: RVersion): Observable<NetResponse<NetListExt<VersionE>>>

    @POST("CR18G?op=QueryOrganAccount")
    fun queryOrganAccount(@Body r: Request.RQueryCount): Observable<NetResponse<NetListExt<PersonE>>>

    @POST("CR18G?op=QueryOrgan")
    fun queryOrgan(@Body r: ROrgan): Observable<NetResponse<NetListExt<Node>>>

    @POST("CR18G?op=QueryRole")
    fun queryRole(@Body r: Request.RQueryRole): Observable<NetResponse<NetListExt<Entity.RoleE>>>

    @POST("CR18G?op=QueryProjectInfoProjectSummary")
    fun queryProjectInfoProjectSummary(@Body r: Request.RProjectStat): Observable<NetResponse<NetListExt<Entity.ProjectStatE>>>

    @POST("CR18G?op=QueryAccountProject")
    fun queryAccountProject(@Body r: Request.RAccountProject): Observable<NetResponse<NetListExt<Entity.AccountProject>>>

    @POST("CR18G?op=UploadFile")
    @Multipart
    fun uploadFiles(@Part files: MutableList<MultipartBody.Part>): Observable<NetResponse<NetListExt<FileE>>>

    @POST("CR18G?op=QueryProjectInfoProject")
    fun queryProjectInfoProject(@Body r: RProject): Observable<NetResponse<NetListExt<EProject>>>

    @POST("CR18G?op=QueryAccountToOrgan")
    fun queryAccountToOrgan(@Body r: Any): Observable<NetResponse<NetListExt<PermissionNode>>>

    @POST("CR18G?op=QueryProjectProgressSummary")
    fun queryProjectProgressSummary(@Body r: ROrgan): Observable<NetResponse<NetListExt<Entity.ProgressE>>>

    @POST("CR18G?op=QueryMessageMsg")
    fun queryMessageMsg(@Body r: RQueryMsg): Observable<NetResponse<NetListExt<MsgE>>>

    @POST("CR18G?op=QueryApproveProcess")
    fun queryApproveProcess(@Body r: RProcess): Observable<NetResponse<NetListExt<ProcessE>>>

    /**
     * Uses the same op as queryApproveProcess but sends RProcess2 and parses the reply as
     * Process2E, so two request shapes reach one server operation.
     */
    @POST("CR18G?op=QueryApproveProcess")
    fun queryApproveProcess2(@Body r: RProcess2): Observable<NetResponse<NetListExt<Process2E>>>

    @POST("CR18G?op=QueryApproveProcessList")
    fun queryApproveProcessList2(@Body r: RProcess2): Observable<NetResponse<NetListExt<Process2E>>>

    @POST("CR18G?op=QueryApproveReviseInfo")
    fun queryApproveReviseInfo(@Body r: RProcessInfo): Observable<NetResponse<NetListExt<ProcessInfo>>>

    @POST("CR18G?op=QueryApproveReviseRecord")
    fun queryApproveReviseRecord(@Body r: RApprovalRecord): Observable<NetResponse<NetListExt<ApprovalRecord2>>>

    @POST("CR18G?op=UndoApproveReviseInfo")
    fun undoApproveReviseInfo(@Body r: RUndoApproval): Observable<NetResponse<Any>>

    @POST("CR18G?op=UploadApproveReviseInfo")
    fun uploadApproveReviseInfo(@Body r: RAddApproval): Observable<NetResponse<Any>>

    /**
     * Uses the same op as uploadApproveReviseInfo but posts the RApproval2 body shape instead of
     * RAddApproval.
     */
    @POST("CR18G?op=UploadApproveReviseInfo")
    fun uploadApproveReviseInfo2(@Body r: RApproval2): Observable<NetResponse<Any>>

    /**
     * Consign and copy share the RApprovalCopy body and differ only in op.
     */
    @POST("CR18G?op=ConsignApproveReviseInfo")
    fun consignApproveReviseInfo(@Body r: RApprovalCopy): Observable<NetResponse<Any>>

    @POST("CR18G?op=CopyApproveReviseInfo")
    fun copyApproveReviseInfo(@Body r: RApprovalCopy): Observable<NetResponse<Any>>

    @Streaming
    @GET
    fun downFile(@Url fileUrl: String): Flowable<ResponseBody>

    @POST("CR18G?op=QueryStaffPunchAttendanceMonth")
    fun queryAccountMonthAttend(@Body r: RAttend): Observable<NetResponse<NetListExt<AttendE>>>

    @POST("CR18G?op=QueryTunnelUnitProj")
    fun queryTunnelUnitProj(@Body r: RTunnelUnitProject): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>>

    @GET
    fun JytbLogin(@Url url: String = "https://server.example/AI/organizational/getUserCodeCRSD", @Query("mobile") mobile: String, @Query("user_name") user_name: String, @Query("department_id") department_id: Int): Observable<Entity.JytbE>

    @POST("CR18G?op=UpdateSign")
    fun updateSign(@Body r: Request.SignR): Observable<NetResponse<NetListExt<Entity.SignE>>>

    @POST("CR18G?op=UMengMessageMsgTest")
    fun MsgPush(@Body r: RPush): Observable<NetResponse<Any>>

    @POST("CR18G?op=UpdatePic")
    fun updatePic(@Body r: RPic): Observable<NetResponse<Any>>
}
