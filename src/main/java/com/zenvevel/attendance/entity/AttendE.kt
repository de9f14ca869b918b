/*
 * Holds one account's attendance data as an immutable value, grouping account_, basic_ and organ_
 * fields with a Float day total and a list of PunchE entries.
 */
package com.zenvevel.attendance.entity

/**
 * Data class equality and copy compare every field, including the whole month_attendance_info
 * list; basic_lat, basic_lng and basic_radius are Strings, not numbers.
 */
data class AttendE(
        val account: String,
        val account_basic_wage: Int,
        val account_id: Int,
        val account_job: String,
        val account_name: String,
        val account_status: Int,
        val account_sub_account_id_union: Int,
        val account_sub_time: String,
        val basic_allow_early: Int,
        val basic_allow_late: Int,
        val basic_allow_weekend: Int,
        val basic_id: Int,
        val total_attendance_day: Float,
        val basic_lat: String,
        val basic_lng: String,
        val basic_location: String,
        val basic_name: String,
        val basic_organ_id_union: Int,
        val basic_radius: String,
        val basic_sub_account_id_union: Int,
        val basic_sub_time: String,
        val basic_type: Int,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,
        val month_attendance_info: List<PunchE>
)
