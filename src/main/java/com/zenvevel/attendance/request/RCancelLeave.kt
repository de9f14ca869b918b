/*
 * Carries two cancel-leave ids plus paging, and every field has a default.
 */
package com.zenvevel.attendance.request

data class RCancelLeave(
    val cancel_leave_leave_id_un: Int = 0,
    val cancel_leave_id: Int = 0,
    val page: Int = -1,
    val page_size: Int = 1
)
