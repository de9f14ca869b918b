/*
 * Attendance-count request for a team; search text defaults to empty.
 */
package com.zenvevel.attendance

data class RAttendanceNumber(
        val worker_navvy_team:String,
        val worker_navvy_search: String = ""
)
