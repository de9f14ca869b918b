/*
 * Collects leave filter values and paging, all with defaults, so callers set only the fields they
 * need.
 */
package com.zenvevel.attendance.request

/**
 * Page defaults to -1 and page_size to 20.
 */
data class RLeave(
    val leave_sub_account_id_union: Int = 0,
    val leave_end_time: String = "",
    val leave_start_time: String = "",
    val leave_type: Int = 0,
    val revise_info_state: Int = 0,
    val leave_start_type: Int = 0,
    val leave_end_type: Int = 0,
    val page: Int = -1,
    val leave_id: Int = 0,
    val page_size: Int = 20
)
