/*
 * Bundles one cancel-leave submission: start and end strings with their types, a reason, linked
 * ids and a nested ApplyInfo.
 */
package com.zenvevel.attendance.request

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * Day, hour and cancel_leave_id default to 0, and every other field must be passed in.
 */
data class RCancelLeaveAdd(
    val cancel_leave_approve_revise_id_un: Int,
    val cancel_leave_day: Int = 0,
    val cancel_leave_end: String,
    val cancel_leave_end_type: Int,
    val cancel_leave_hour: Int = 0,
    val cancel_leave_id: Int = 0,
    val cancel_leave_leave_id_un: Int,
    val cancel_leave_reason: String,
    val cancel_leave_start: String,
    val cancel_leave_start_type: Int,
    val new_approve_request: ApplyInfo
)
