/*
 * Statistics request by day_time, unit and team; page defaults to -1, size 20.
 */
package com.zenvevel.attendance

data class RAttendanceStatistics(
        val day_time: Int,
        val worker_navvy_join_unit: String,
        val worker_navvy_team: String,
        val page: Int = -1,
        val page_size: Int = 20
)
