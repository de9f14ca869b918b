/*
 * Declares the Retrofit endpoints of the safety module. Each method POSTs a request object to the
 * relative path CR18G, where the op query value names the server operation, and returns an RxJava
 * Observable. Query methods decode NetListExt lists inside the NetResponse envelope. Write methods
 * type the payload as Any, so callers can act only on the envelope itself. The one exception is
 * control, which sends a form to an absolute URL and gets back an unwrapped YsyE.
 */
package com.zenvevel.safe

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.entity.EduMonthlyStatisticsE
import com.zenvevel.safe.entity.EducationAndInspectionE
import com.zenvevel.safe.entity.InspectionLocateE
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.MonitorTokenE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.entity.PreEducationE
import com.zenvevel.safe.entity.RectificationDetailE
import com.zenvevel.safe.entity.RectificationE
import com.zenvevel.safe.entity.RectificationLocateE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.entity.YsyE
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RCaptureFk
import com.zenvevel.safe.request.REduMonthlyStatistics
import com.zenvevel.safe.request.RInspection
import com.zenvevel.safe.request.RInspectionAdd
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.safe.request.RQueryLocate
import com.zenvevel.safe.request.RRectification
import com.zenvevel.safe.request.RRectificationAdd
import com.zenvevel.safe.request.RRectificationDetailList
import com.zenvevel.safe.request.RRectificationReject
import com.zenvevel.safe.request.RRectificationReply
import com.zenvevel.safe.request.RSafeAssessment
import com.zenvevel.safe.request.RSafeCommunication
import com.zenvevel.safe.request.RSafePreEducation
import com.zenvevel.safe.request.RToken
import com.zenvevel.safe.request.RUploadPreEducation
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop
import com.zenvevel.safe2.request.REducationAndInspection
import com.zenvevel.safe2.request.REducationAndInspectionAdd

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface SafeApi {

    /**
     * 查询摄像头信息的token
     */
    @POST("CR18G?op=QueryYsyToken")
    fun queryYsyToken(@Body request: RToken): Observable<NetResponse<NetListExt<MonitorTokenE>>>


    /**
     * 查询摄像头信息
     */
    @POST("CR18G?op=QueryYsyVideoList")
    fun queryYsyVideo(@Body request: RVideo): Observable<NetResponse<NetListExt<MonitorE>>>


    /**
     * 获取监控视频站点列表
     */
    @POST("CR18G?op=QueryYsyVideoOrgan")
    fun queryYsyVideoOrgan(@Body request: RVideoOrg): Observable<NetResponse<NetListExt<VideoOrgE>>>


    /**
     * 更新监控视频排序
     */
    @POST("CR18G?op=UpdateYsyVideoOrder")
    fun updateYsyVideoOrder(@Body request: RVideoTop): Observable<NetResponse<Any>>


    /**
     * 监控视频云台
     */
    @FormUrlEncoded
    @POST
    fun control(@Url url: String, @FieldMap param: Map<String, Any>): Observable<YsyE>


    /**
     * Sends an RCaptureFk body to the FineSafeSmartCapture operation. The Any payload means the
     * reply is read only for its NetResponse envelope, unlike querySafeSmartCapture below, which
     * decodes a list of CaptureE. Its request type differs from the RCapture used for querying, so
     * the two calls cannot share a request object.
     */
    @POST("CR18G?op=FineSafeSmartCapture")
    fun fineSafeSmartCapture(@Body request: RCaptureFk): Observable<NetResponse<Any>>


    /**
     * 查询智能抓拍
     */
    @POST("CR18G?op=QuerySafeSmartCapture")
    fun querySafeSmartCapture(@Body request: RCapture): Observable<NetResponse<NetListExt<CaptureE>>>

    /**
     *   安全检测月统计查询
     */
    @POST("CR18G?op=QueryGasDetectSensorRecordDuration")
    fun queryGasDetectSensorRecordDuration(@Body request: RGasMonthlyStatistics): Observable<NetResponse<NetListExt<GasMonthlyStatisticsE>>>

    /**
     *   安全检测报告
     */
    @POST("CR18G?op=QueryGasDetectSensorRecordDate")
    fun queryGasDetectSensorRecordDate(@Body request: RGasReportRecord): Observable<NetResponse<NetListExt<GasReportRecordE>>>

    /**
     *   安全检测明细
     */
    @POST("CR18G?op=QueryGasDetectSensorRecord")
    fun queryGasDetectSensorRecord(@Body request: RGas): Observable<NetResponse<NetListExt<GasE>>>

    /**
     *更新监测量测
     */
    @POST("CR18G?op=UpdateSafeMonitorMeasure")
    fun updateSafeMonitorMeasure(@Body request: Request.RJklc): Observable<NetResponse<Any>>

    /**
     * 获取安全教育列表
     */
    @POST("CR18G?op=QuerySafeEducation")
    fun querySafeEducation(@Body request: RSafePreEducation): Observable<NetResponse<NetListExt<PreEducationE>>>

    /** 新增班前教育 (AddPreEducationContract) */
    @POST("CR18G?op=UploadSafeEducation")
    fun uploadSafeEducation(@Body request: RUploadPreEducation): Observable<NetResponse<Any>>
    /**
     *  安全教育和安全检查
     */
    @POST("CR18G?op=QuerySafeEducationAndInspection")
    fun querySafeEducationAndInspection(@Body request: REducationAndInspection): Observable<NetResponse<NetListExt<EducationAndInspectionE>>>

    /**
     * 安全教育和安全检查新增
     */
    @POST("CR18G?op=FineSafeEducationAndInspection")
    fun uploadSafeEducationAndInspection(@Body request: REducationAndInspectionAdd): Observable<NetResponse<Any>>


    /**
     * 获取安全教育月统计列表
     */
    @POST("CR18G?op=QuerySafeEducationMonthStat")
    fun querySafeEducationMonthStat(@Body request: REduMonthlyStatistics): Observable<NetResponse<NetListExt<EduMonthlyStatisticsE>>>

    /**
     * 获取安全交底列表
     */
    @POST("CR18G?op=QuerySafePreTrain")
    fun querySafePreTrain(@Body request: Request.RTrain): Observable<NetResponse<NetListExt<Entity.TrainE>>>

    /**
     * 获取安全交底扫码列表
     */
    @POST("CR18G?op=QuerySafePreTrainList")
    fun querySafePreTrainList(@Body request: Request.RTrain): Observable<NetResponse<NetListExt<Entity.TrainE>>>

    /**
     * 日检编辑上传
     */
    @POST("CR18G?op=UploadSafeDailyInspection")
    fun uploadSafeDailyInspection (@Body request: RInspectionAdd): Observable<NetResponse<Any>>

    /**
     * 查询整改位置
     */
    @POST("CR18G?op=QuerySafeRectifyPosition")
    fun querySafeRectifyPosition(@Body request: RQueryLocate): Observable<NetResponse<NetListExt<RectificationLocateE>>>

    /**
     * 查询整改回复上传情况
     */
    @POST("CR18G?op=QuerySafeRectifyReply")
    fun querySafeRectifyReply(@Body request: RRectificationDetailList): Observable<NetResponse<NetListExt<RectificationDetailE>>>


    /**
     * 回复整改--统一接口
     */
    @POST("CR18G?op=UploadSafeRectifyReply")
    fun uploadSafeRectifyReply(@Body request: RRectificationReply): Observable<NetResponse<Any>>

    /**
     * 拒绝整改审批接口
     */
    @POST("CR18G?op=DenySafeRectifyReply")
    fun denySafeRectifyReply(@Body request: RRectificationReject): Observable<NetResponse<Any>>

    /**
     * 新增整改审批接口
     */
    @POST("CR18G?op=UploadSafeRectify")
    fun uploadSafeRectify(@Body request: RRectificationAdd): Observable<NetResponse<Any>>

    /**
     * 更新整改接口
     */
    @POST("CR18G?op=UpdateSafeRectify")
    fun updateSafeRectify(@Body request: RRectificationAdd): Observable<NetResponse<Any>>

    /**
     * 查询单位机构列表
     */
    @POST("CR18G?op=QueryOrgan")
    fun queryOrgan(@Body request: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>

    /**
     * 查询安全日检
     */
    @POST("CR18G?op=QuerySafeDailyInspection")
    fun querySafeDailyInspection(@Body request: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>>

    /**
     * 查询安全日检扫码结果
     */
    @POST("CR18G?op=QuerySafeDailyInspectionList")
    fun querySafeDailyInspectionList(@Body request: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>>

    /**
     * 查询安全日检扫码位置
     */
    @POST("CR18G?op=QuerySafeDailyInspectionPosition")
    fun querySafeDailyInspectionPosition(@Body request: RQueryLocate): Observable<NetResponse<NetListExt<InspectionLocateE>>>

    /**
     * 查询安全整改
     */
    @POST("CR18G?op=QuerySafeRectify")
    fun querySafeRectify(@Body request: RRectification): Observable<NetResponse<NetListExt<RectificationE>>>

    /**
     * 查询安全动态交底
     */
    @POST("CR18G?op=QuerySafeCommunicate")
    fun querySafeCommunicate(@Body request: RSafeCommunication): Observable<NetResponse<NetListExt<CommunicationE>>>


    /**
     * 查询安全领导履职考核
     */
    @POST("CR18G?op=QuerySafeExamine")
    fun querySafeExamine(@Body request: RSafeAssessment): Observable<NetResponse<NetListExt<AssessmentE>>>
    /**
     *安全生产年度计划
     */
    @POST("CR18G?op=QuerySafeAnnualPlan")
    fun querySafeAnnualPlan(@Body request: Request.RSafePlan): Observable<NetResponse<NetListExt<Entity.SafePlanE>>>

    /**
     * Uses the same RSafePlan request and SafePlanE list as querySafeAnnualPlan above and differs
     * only in the op value QuerySafeAnnualPlanList. Any difference in the rows returned is
     * therefore decided on the server, and a caller can pass the same request to either method.
     */
    @POST("CR18G?op=QuerySafeAnnualPlanList")
    fun querySafeAnnualPlanList(@Body request: Request.RSafePlan): Observable<NetResponse<NetListExt<Entity.SafePlanE>>>

    /**
     *查询安全工作联系
     */
    @POST("CR18G?op=QuerySafeWorkContact")
    fun querySafeWorkContact(@Body request: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>>

    /**
     *安全工作联系扫码列表
     */
    @POST("CR18G?op=QuerySafeWorkContactList")
    fun querySafeWorkContactList(@Body request: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>>

    /**
     *安全工作联系回复
     */
    @POST("CR18G?op=ReplySafeWorkContact")
    fun replySafeWorkContact(@Body request: Request.RAddWorkContactReply): Observable<NetResponse<Any>>

    /**
     *上传安全工作联系
     */
    @POST("CR18G?op=UploadSafeWorkContact")
    fun uploadSafeWorkContact(@Body request: Request.RAddWorkContact): Observable<NetResponse<Any>>

    /**
     *安全演练
     */
    @POST("CR18G?op=QuerySafeDrill")
    fun querySafeDrill(@Body request: Request.Ryl): Observable<NetResponse<NetListExt<Entity.YlE>>>

    /**
     * Mirrors querySafeDrill, with the same Ryl request and YlE list type and only the op value
     * QuerySafeDrillList changed. Code that renders one result can render the other without any
     * conversion.
     */
    @POST("CR18G?op=QuerySafeDrillList")
    fun querySafeDrillList(@Body request: Request.Ryl): Observable<NetResponse<NetListExt<Entity.YlE>>>

    /**
     *安全文档台账
     */
    @POST("CR18G?op=QuerySafeDocument")
    fun querySafeDocument(@Body request: Request.RDocument): Observable<NetResponse<NetListExt<Entity.DocumentE>>>

    /**
     * Pairs with querySafeDocument under the op value QuerySafeDocumentList. Both take RDocument
     * and yield DocumentE rows, so the Kotlin signatures give no hint of how their results differ,
     * and any filtering lives on the server.
     */
    @POST("CR18G?op=QuerySafeDocumentList")
    fun querySafeDocumentList(@Body request: Request.RDocument): Observable<NetResponse<NetListExt<Entity.DocumentE>>>

    /**
     *安全隐患检查
     */
    @POST("CR18G?op=QuerySafeDangerCheck")
    fun querySafeDangerCheck(@Body request: Request.HiddenDangerR): Observable<NetResponse<NetListExt<Entity.HiddenDangerE>>>

    /**
     * List variant of the danger-check query: it takes the same HiddenDangerR and decodes
     * HiddenDangerE rows. It is separate from uploadSafeDangerCheck below, which takes
     * HiddenDangerAddR and returns only the envelope. The read and write bodies here are never
     * interchangeable.
     */
    @POST("CR18G?op=QuerySafeDangerCheckList")
    fun querySafeDangerCheckList(@Body request: Request.HiddenDangerR): Observable<NetResponse<NetListExt<Entity.HiddenDangerE>>>

    /**
     *安全隐患新增上传
     */
    @POST("CR18G?op=UploadSafeDangerCheck")
    fun uploadSafeDangerCheck(@Body request: Request.HiddenDangerAddR): Observable<NetResponse<Any>>

    /**
     *查询整改通知
     */
    @POST("CR18G?op=QueryRectifyNoticeContact")
    fun queryRectifyNoticeContact(@Body request: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>

    /**
     * List variant of queryRectifyNoticeContact, sharing its RRectificationNotify request and
     * RectificationNotifyE rows. The upload, reply and review calls that follow each take their
     * own request type and return NetResponse<Any>. None of them decodes updated notices, so after
     * one succeeds a caller must query again to see the changes.
     */
    @POST("CR18G?op=QueryRectifyNoticeContactList")
    fun queryRectifyNoticeContactList(@Body request: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>

    /**
     *上传整改通知
     */
    @POST("CR18G?op=UploadRectifyNoticeContact")
    fun uploadRectifyNoticeContact(@Body request: Request.RAddRectificationNotice): Observable<NetResponse<Any>>

    /**
     *回复整改通知
     */
    @POST("CR18G?op=ReplyRectifyNoticeContact")
    fun replyRectifyNoticeContact(@Body request: Request.RRectificationNoticeReply): Observable<NetResponse<Any>>
    /**
     *审核整改通知
     */
    @POST("CR18G?op=ReviewRectifyNoticeContact")
    fun reviewRectifyNoticeContact(@Body request: Request.RRectificationReview): Observable<NetResponse<Any>>

    /**
     *监测量测列表
     */
    @POST("CR18G?op=QuerySafeMonitorMeasure")
    fun querySafeMonitorMeasure(@Body request: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>>

    /**
     *监测量测截面/测点列表
     */
    @POST("CR18G?op=QuerySafeMonitorMeasurePartOrPoint")
    fun querySafeMonitorMeasurePartOrPoint(@Body request: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>>
    /**
     * 上传监测设备量测
     */
    @POST("CR18G?op=UploadSafeMonitorMeasure")
    fun uploadSafeMonitorMeasure(@Body request: Request.RJklc): Observable<NetResponse<Any>>


    /**
     *删除安全量测
     */
    @POST("CR18G?op=DelSafeMonitorMeasure")
    fun delSafeMonitorMeasure(@Body request: Request.RBwOrCd): Observable<NetResponse<Any>>
}
