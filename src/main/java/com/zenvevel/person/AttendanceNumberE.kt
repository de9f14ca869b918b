/*
 * Carries three attendance counts as plain integers: total, today and non.
 */
package com.zenvevel.person

data class AttendanceNumberE(
        val total_count: Int,
        val today_count: Int,
        val non_count: Int
)
