/*
 * Holds one leave request with its approval fields and turns its type and approval-state codes
 * into display labels. Both label helpers read a string array from resources on every call and
 * index it by the code, returning an empty string when the code falls outside the allowed range
 * instead of throwing. The nested cancellation record repeats the approval fields for its own
 * approval.
 */
package com.zenvevel.attendance.entity

import android.content.Context
import com.zenvevel.attendance.R
import com.zenvevel.common.view.entity.FileE

/**
 * A leave request with its approval state; revise_info_state 1/2 pending, 3 passed, 4 rejected,
 * 5 revoked.
 */
data class LeaveE(
    val leave_id: Int,
    val leave_type: Int,
    val leave_start_time: String?,
    val leave_start_type: Int,
    val leave_start_time_string: String?,
    val leave_end_time: String?,
    val leave_end_type: Int,
    val leave_end_time_string: String?,
    val leave_reason: String?,
    val leave_pic: String?,
    val leave_sub_account_id_union: Int,
    val leave_sub_time: String?,
    val account_name: String?,
    val account_job: String?,
    val pic_list: List<FileE>?,
    val revise_info_id: Int,
    val revise_info_process_id_union: Int,
    val revise_info_state: Int,
    val revise_info_now_name: String?,
    val revise_info_now_level: Int,
    val approve_revise_info_title: String?,
    val revise_account_review_account_ids: String?,
    val revise_account_reviewed_account_ids: String?
) {
    /**
     * The label of attend_leave_type at leave_type (entry 0 is the list filter's "all").
     */
    fun getLeaveTypeStr(context: Context): String {
        val types = context.resources.getStringArray(R.array.attend_leave_type)
        // Index 0 is skipped as well as out-of-range codes: with a five-entry array, leave_type 0
        // or 5 gives an empty string and 3 gives types[3].
        return if (leave_type in 1 until types.size) types[leave_type] else ""
    }

    fun getExamStatusStr(context: Context): String {
        val states = context.resources.getStringArray(R.array.attend_exam_status)
        // Unlike the leave type, index 0 is allowed here; with a five-entry array, state 4 gives
        // states[4] and 5 gives an empty string.
        return if (revise_info_state in states.indices) states[revise_info_state] else ""
    }

    /**
     * A cancellation (销假) of a leave, with its own approval.
     */
    data class CancelLeaveE(
        val cancel_leave_id: Int,
        val cancel_leave_leave_id_un: Int,
        val cancel_leave_start: String?,
        val cancel_leave_start_type: Int,
        val cancel_leave_end: String?,
        val cancel_leave_end_type: Int,
        val cancel_leave_reason: String?,
        val cancel_leave_sub_account_id_un: Int,
        val revise_info_id: Int,
        val revise_info_process_id_union: Int,
        val revise_info_state: Int,
        val revise_info_now_name: String?,
        val revise_info_now_level: Int,
        val approve_revise_info_title: String,
        val revise_account_review_account_ids: String?,
        val revise_account_reviewed_account_ids: String?
    )
}
