/*
 * Declares the Retrofit service that the app uses for its account, worker credential, attendance,
 * labor transfer, performance assessment, project and organization calls. Every method POSTs its
 * request object as the body to the same path, CR18G, and the op query parameter picks the
 * operation. Query methods return a NetResponse that wraps a NetListExt of entities. Write methods
 * (upload, update and delete) return NetResponse<Any>, so callers get no typed result from them.
 * Each call returns a cold RxJava Observable, so no request is sent until something subscribes, as
 * Utils.getAssessmentDefault does.
 */
package com.zenvevel.person

import com.zenvevel.attendance.RAttendanceList
import com.zenvevel.attendance.RAttendanceMonthlyStatistics
import com.zenvevel.attendance.RAttendanceNumber
import com.zenvevel.attendance.RAttendanceStatistics
import com.zenvevel.attendance.RLaborUnit
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PartialChildE
import com.zenvevel.common.view.entity.PartialE
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.entity.CardE
import com.zenvevel.person.entity.ServiceCompanyE
import com.zenvevel.person.request.RAddEditCard
import com.zenvevel.person.request.RCard
import com.zenvevel.person.request.RDelCard
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.person.request.RPartial
import com.zenvevel.person.request.RPartialChild
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonAddEdit
import com.zenvevel.person.request.RPersonDel
import com.zenvevel.person.request.RServiceCompany
import com.zenvevel.person.request.RTryEncode
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PersonApi {

    //账号分页查看
    @POST("CR18G?op=QueryAccountRole")
    fun queryAccount(@Body r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>

    /**
     * Upload and update take the same RPersonAddEdit body, and only the op value sends the call
     * down the create path or the edit path.
     */
    @POST("CR18G?op=UploadAccountRole")
    fun uploadAccount(@Body r: RPersonAddEdit): Observable<NetResponse<Any>>

    @POST("CR18G?op=UpdateAccountRole")
    fun updateAccount(@Body r: RPersonAddEdit): Observable<NetResponse<Any>>

    /**
     * Deletion takes its own RPersonDel body, not the add or edit request.
     */
    @POST("CR18G?op=DelAccount")
    fun delAccount(@Body r: RPersonDel): Observable<NetResponse<Any>>

    /**
     * Credential calls mirror the account calls: one paged query, an upload and an update that
     * share RAddEditCard, and a delete with RDelCard.
     */
    @POST("CR18G?op=QueryWorkerCredentials")
    fun queryWorkerCredentials(@Body r: RCard): Observable<NetResponse<NetListExt<CardE>>>

    @POST("CR18G?op=UploadWorkerCredentials")
    fun uploadWorkerCredentials(@Body r: RAddEditCard): Observable<NetResponse<Any>>

    @POST("CR18G?op=UpdateWorkerCredentials")
    fun updateWorkerCredentials(@Body r: RAddEditCard): Observable<NetResponse<Any>>

    @POST("CR18G?op=DelWorkerCredentials")
    fun delWorkerCredentials(@Body r: RDelCard): Observable<NetResponse<Any>>

    //考勤清单
    @POST("CR18G?op=QueryPhoneWorkerNavvyList")
    fun queryPhoneWorkerNavvyList(@Body r: RAttendanceList): Observable<NetResponse<NetListExt<AttendanceListE>>>

    //考勤首页人数
    @POST("CR18G?op=QueryWorkerNavvyFirstPage")
    fun queryWorkerNavvyFirstPage(@Body r: RAttendanceNumber): Observable<NetResponse<NetListExt<AttendanceNumberE>>>

    //考勤月统计
    @POST("CR18G?op=QueryWorkerNavvyMonthSummary")
    fun queryWorkerNavvyMonthSummary(@Body r: RAttendanceMonthlyStatistics): Observable<NetResponse<NetListExt<AttendanceMonthlyStatisticsE>>>

    //考勤日统计
    @POST("CR18G?op=QueryWorkerNavvyDaySummary")
    fun queryWorkerNavvyDaySummary(@Body r: RAttendanceStatistics): Observable<NetResponse<NetListExt<AttendanceStatisticsE>>>

    //劳务增效
    @POST("CR18G?op=UploadStaffMobilize")
    fun uploadStaffMobilize(@Body r: Transfer.RAddTransfer): Observable<NetResponse<Any>>

    //劳务增效
    @POST("CR18G?op=QueryStaffMobilize")
    fun queryStaffMobilize(@Body r: Transfer.RQueryTransfer): Observable<NetResponse<NetListExt<Transfer.ETransfer>>>

    //绩效考评
    @POST("CR18G?op=QueryPerformanceBasicList")
    fun queryPerformanceBasicList(@Body r: Performance.RPerformance): Observable<NetResponse<NetListExt<Performance.EPerformance>>>

    //绩效考评
    @POST("CR18G?op=QueryPerformanceBasic")
    fun queryPerformanceBasic(@Body r: Performance.RPerformance): Observable<NetResponse<NetListExt<Performance.EPerformance>>>

    /**
     * Unlike the two basic performance queries above, this one takes RPerformanceDetail and
     * returns EPerformanceDetail entries.
     */
    @POST("CR18G?op=QueryPerformanceAssessor")
    fun queryPerformanceAssessor(@Body r: Performance.RPerformanceDetail): Observable<NetResponse<NetListExt<Performance.EPerformanceDetail>>>

    //绩效考评
    @POST("CR18G?op=UploadPerformanceAssessorEvaluation")
    fun uploadPerformanceAssessorEvaluation(@Body r: Performance.RAddPerformance): Observable<NetResponse<Any>>


    /**
     * Only this method in the interface carries the encryption:rsa header. Retrofit adds it as a
     * fixed header on every tryEncode request.
     */
    @Headers(value = ["encryption:rsa"])
    @POST("CR18G?op=TryEncode")
    fun tryEncode(@Body r: RTryEncode): Observable<NetResponse<Any>>

    /**
     * This takes the same RPerformance body as queryPerformanceBasicList but decodes each element
     * as EPerformanceList.
     */
    @POST("CR18G?op=QueryPerformanceAssessorList")
    fun queryPerformanceAssessorList(@Body r: Performance.RPerformance): Observable<NetResponse<NetListExt<Performance.EPerformanceList>>>

    /**
     * Project data comes in two levels: the build tree as PartialE, and then the items as
     * PartialChildE through RPartialChild.
     */
    @POST("CR18G?op=QueryProjectInfoProjectBuildTree")
    fun queryProjectInfoProjectBuildTree(@Body r: RPartial): Observable<NetResponse<NetListExt<PartialE>>>

    @POST("CR18G?op=QueryProjectInfoProjectItem")
    fun queryProjectInfoProjectItem(@Body r: RPartialChild): Observable<NetResponse<NetListExt<PartialChildE>>>

    @POST("CR18G?op=QueryProjectInfoServiceCompany")
    fun queryProjectInfoServiceCompany(@Body r: RServiceCompany): Observable<NetResponse<NetListExt<ServiceCompanyE>>>

    /**
     * This reuses the RPerson request and PersonE result of queryAccount, and only the op value
     * differs.
     */
    @POST("CR18G?op=QueryOrganAccount")
    fun queryOrganAccount(@Body r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>

    /**
     * This call and queryOrganTree share ROrgan and OrgEntity, and they differ only in the op
     * sent.
     */
    @POST("CR18G?op=QueryOrganAccountCountTree")
    fun queryOrganAccountCountTree(@Body r: ROrgan) : Observable<NetResponse<NetListExt<OrgEntity>>>

    @POST("CR18G?op=QueryOrganTree")
    fun queryOrganTree(@Body r: ROrgan) : Observable<NetResponse<NetListExt<OrgEntity>>>

    /**
     * Returns LaborUnitE entries for an RLaborUnit request.
     */
    @POST("CR18G?op=QueryWorkerNavvySelect")
    fun queryWorkerNavvySelect(@Body r: RLaborUnit): Observable<NetResponse<NetListExt<LaborUnitE>>>


}
