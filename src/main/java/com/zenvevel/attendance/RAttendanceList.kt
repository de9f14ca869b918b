/*
 * Paged attendance-list query by team, search text, month and day, defaulting to 20 rows.
 */
package com.zenvevel.attendance

data class RAttendanceList(
        val worker_navvy_team: String,
        val worker_navvy_search: String,
        val month: String,
        val day: Int,
        val page: Int,
        val page_size: Int = 20
)
