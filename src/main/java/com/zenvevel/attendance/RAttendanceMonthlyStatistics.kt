/*
 * Monthly statistics request keyed by month and navvy_id; unset filters default to empty or zero,
 * page to -1, size 20.
 */
package com.zenvevel.attendance

data class RAttendanceMonthlyStatistics(
        val month: String,
        val navvy_id: Int,
        val navvy_id_card: String = "",
        val day: Int = 0,
        val worker_navvy_search: String = "",
        val worker_navvy_team: String = "",
        val page: Int = -1,
        val page_size: Int = 20
)
