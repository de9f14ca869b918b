/*
 * Bundles a leave submission's fields into one value; every field has a default except
 * new_approve_request, which each caller must pass.
 */
package com.zenvevel.attendance.request

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * Only leave_pic is a var, so it can be set after construction.
 */
data class RLeaveAdd(
        val leave_end_time: String = "",
        val leave_end_type: Int = 0,
        val leave_id: Int = 0,
        var leave_pic: String = "",
        val leave_reason: String = "",
        val leave_revise_info_id_union: Int = 0,
        val leave_start_time: String = "",
        val leave_start_type: Int = 0,
        val leave_sub_account_id_union: Int = 0,
        val leave_sub_time: String = "",
        val leave_type: Int = 0,
        val new_approve_request: ApplyInfo
)
