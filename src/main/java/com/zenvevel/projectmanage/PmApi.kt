/*
 * Declares the Retrofit calls for the project-management screens. Every call POSTs its request
 * object as the body to the same CR18G path, and the op query value alone picks the server
 * operation. Query calls return a NetResponse wrapping a NetListExt of entities. Update, upload,
 * delete, reply and review calls return NetResponse<Any>, so their payload is not typed. With the
 * RxJava adapter, each Observable sends its request only when subscribed.
 */
package com.zenvevel.projectmanage

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A method name may differ from its op value; the server acts on the op string, so rename methods
 * freely but never edit an op string without matching the server.
 */
interface PmApi {

    //技术交底

    @POST("CR18G?op=QueryProjectInfoTechConfessList")
    fun queryProjectInfoTechConfessList(@Body r: Request.ConfessR): Observable<NetResponse<NetListExt<Entity.ConfessE>>>

    //技术规范书

    @POST("CR18G?op=QueryProjectInfoTechConfess")
    fun queryProjectInfoTechConfess(@Body r: Request.ConfessR): Observable<NetResponse<NetListExt<Entity.ConfessE>>>

    /**
     * The list and single technology queries share RTechical and TechnicalE, so a field added to
     * either type affects both calls.
     */
    @POST("CR18G?op=QueryProjectInfoTechnologyList")
    fun queryProjectInfoTechnologyList(@Body r: Request.RTechical): Observable<NetResponse<NetListExt<Entity.TechnicalE>>>

    /**
     * This differs from the list call above only in its op value.
     */
    @POST("CR18G?op=QueryProjectInfoTechnology")
    fun queryProjectInfoTechnology(@Body r: Request.RTechical): Observable<NetResponse<NetListExt<Entity.TechnicalE>>>

    //施工方案

    @POST("CR18G?op=QueryProjectInfoPlanScheduleList")
    fun queryProjectInfoPlanScheduleList(@Body r: Request.RPlan): Observable<NetResponse<NetListExt<Entity.PlanE>>>

    //施工方案施工方案

    @POST("CR18G?op=QueryProjectInfoContractList")
    fun queryProjectInfoContractList(@Body r: Request.RContact): Observable<NetResponse<NetListExt<Entity.ContactE>>>

    /**
     * RContact is shared by three calls: the contract list, this one and the group query below.
     * The group query returns ContactStatE instead.
     */
    @POST("CR18G?op=QueryProjectInfoContract")
    fun queryProjectInfoContract(@Body r: Request.RContact): Observable<NetResponse<NetListExt<Entity.ContactE>>>

    //计划执行情况

    @POST("CR18G?op=QueryProjectInfoContractGroup")
    fun queryProjectInfoContractGroup(@Body r: Request.RContact): Observable<NetResponse<NetListExt<Entity.ContactStatE>>>

    /**
     * It takes RXXJD and yields XXJDE, types used by no other call here.
     */
    @POST("CR18G?op=QueryProgressSummary")
    fun queryProgressSummary(@Body r: Request.RXXJD): Observable<NetResponse<NetListExt<Entity.XXJDE>>>

    //安全监测项目名称或位置

    @POST("CR18G?op=QuerySafeMonitorMeasurePartOrPoint")
    fun querySafeMonitorMeasurePartOrPoint(@Body r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>>

    //监测记录表

    @POST("CR18G?op=QuerySafeMonitorMeasure")
    fun querySafeMonitorMeasure(@Body r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>>

    /**
     * Update and upload both send RJklc. Only the op value tells the server which to do.
     */
    @POST("CR18G?op=UpdateSafeMonitorMeasure")
    fun updateSafeMonitorMeasure(@Body r: Request.RJklc): Observable<NetResponse<Any>>

    /**
     * Delete takes RBwOrCd, the same type the two monitor queries send, not the RJklc that update
     * and upload take.
     */
    @POST("CR18G?op=DelSafeMonitorMeasure")
    fun delSafeMonitorMeasure(@Body r: Request.RBwOrCd): Observable<NetResponse<Any>>

    /**
     * The result is NetResponse<Any>, so callers can only check the response wrapper, not read a
     * typed payload.
     */
    @POST("CR18G?op=UploadSafeMonitorMeasure")
    fun uploadSafeMonitorMeasure(@Body r: Request.RJklc): Observable<NetResponse<Any>>

    //质量岗位

    @POST("CR18G?op=QueryQualityCtrlWorkContactList")
    fun querySafeWorkContactList(@Body r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>>

    /**
     * It reuses RWorkContact from the list call and returns the same WorkContactE list wrapper.
     */
    @POST("CR18G?op=QueryQualityCtrlWorkContact")
    fun querySafeWorkContact(@Body r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>>

    /**
     * Creating a contact and replying to one use separate request types: RAddWorkContact here and
     * RAddWorkContactReply below.
     */
    @POST("CR18G?op=UploadQualityCtrlWorkContact")
    fun uploadSafeWorkContact(@Body r: Request.RAddWorkContact): Observable<NetResponse<Any>>

    @POST("CR18G?op=ReplyQualityCtrlWorkContact")
    fun replySafeWorkContact(@Body r: Request.RAddWorkContactReply): Observable<NetResponse<Any>>

    //质量文件或记录

    @POST("CR18G?op=QueryQualityCtrlDocumentList")
    fun querySafeDocumentList(@Body r: Request.RDocument): Observable<NetResponse<NetListExt<Entity.DocumentE>>>

    /**
     * It shares RDocument and the DocumentE list wrapper with the list call above.
     */
    @POST("CR18G?op=QueryQualityCtrlDocument")
    fun querySafeDocument(@Body r: Request.RDocument): Observable<NetResponse<NetListExt<Entity.DocumentE>>>

    //质量监督管理

    @POST("CR18G?op=QueryQualityCtrlRectifyNoticeContactList")
    fun queryRectifyNoticeContactList(@Body r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>

    /**
     * The list and single rectification queries both send RRectificationNotify.
     */
    @POST("CR18G?op=QueryQualityCtrlRectifyNoticeContact")
    fun queryRectifyNoticeContact(@Body r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>

    /**
     * The upload, reply and review calls each send their own request type.
     */
    @POST("CR18G?op=UploadQualityCtrlRectifyNoticeContact")
    fun uploadRectifyNoticeContact(@Body r: Request.RAddRectificationNotice): Observable<NetResponse<Any>>

    /**
     * Replying needs RRectificationNoticeReply, not the upload's RAddRectificationNotice.
     */
    @POST("CR18G?op=ReplyQualityCtrlRectifyNoticeContact")
    fun replyRectifyNoticeContact(@Body r: Request.RRectificationNoticeReply): Observable<NetResponse<Any>>

    /**
     * Reviewing sends RRectificationReview and, like the other writes, gets back NetResponse<Any>.
     */
    @POST("CR18G?op=ReviewQualityCtrlRectifyNoticeContact")
    fun reviewRectifyNoticeContact(@Body r: Request.RRectificationReview): Observable<NetResponse<Any>>

}
