/*
 * Holds a total attendance count and separate counts for the worker, manager, supervision and
 * owner groups.
 */
package com.zenvevel.person

data class AttendanceStatisticsE(
        val total_attendance: Int,
        val worker_attendance: Int,
        val manager_attendance: Int,
        val supervision_attendance: Int,
        val owner_attendance: Int
)
