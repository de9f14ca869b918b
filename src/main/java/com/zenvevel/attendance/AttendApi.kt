/*
 * Declares the Retrofit endpoints for staff attendance: monthly punch records, punch upload, punch
 * settings, and listing, uploading and updating leave and cancel-leave entries. Every method POSTs
 * its request object as the body to the same CR18G path, and the op query parameter picks the
 * server operation. Each returns an RxJava Observable that wraps the reply in NetResponse, and
 * list queries nest their rows inside NetListExt.
 */
package com.zenvevel.attendance

import com.zenvevel.attendance.entity.AttendE
import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.request.RAttend
import com.zenvevel.attendance.request.RCancelLeave
import com.zenvevel.attendance.request.RCancelLeaveAdd
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.attendance.request.RLeaveAdd
import com.zenvevel.attendance.request.RPunchAdd
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AttendApi {

    /*员工考勤*/
    @POST("CR18G?op=QueryStaffPunchAttendanceMonth")
    fun queryAccountMonthAttend(@Body request: RAttend): Observable<NetResponse<NetListExt<AttendE>>>

    /**
     * The payload type is Any, so the upload result body is not mapped to a model.
     */
    @POST("CR18G?op=UploadStaffPunchAttendance")
    fun uploadWorkerAppAttend(@Body request: RPunchAdd): Observable<NetResponse<Any>>

    @POST("CR18G?op=QueryStaffPunchBasic")
    fun queryWorkerAppAttendConfig(@Body request: RPunchSet): Observable<NetResponse<NetListExt<PunchSetE>>>


    /*请假，销假*/
    @POST("CR18G?op=QueryStaffPunchLeave")
    fun queryWorkerLeave(@Body request: RLeave): Observable<NetResponse<NetListExt<LeaveE>>>

    /**
     * Uses Any? here, unlike the punch upload, so a null payload is allowed.
     */
    @POST("CR18G?op=UploadStaffPunchLeave")
    fun uploadWorkerLeave(@Body request: RLeaveAdd): Observable<NetResponse<Any?>>

    /**
     * Rows are typed as the nested LeaveE.CancelLeaveE, not LeaveE.
     */
    @POST("CR18G?op=QueryStaffPunchCancelLeaveList")
    fun queryStaffPunchCancelLeaveList(@Body request: RCancelLeave): Observable<NetResponse<NetListExt<LeaveE.CancelLeaveE>>>

    @POST("CR18G?op=UploadStaffPunchCancelLeave")
    fun uploadStaffPunchCancelLeave(@Body request: RCancelLeaveAdd): Observable<NetResponse<Any?>>

    /**
     * Takes the same RLeaveAdd body as uploadWorkerLeave; only the op differs.
     */
    @POST("CR18G?op=UpdateStaffPunchLeave")
    fun updateWorkerLeave(@Body request: RLeaveAdd): Observable<NetResponse<Any?>>
}
