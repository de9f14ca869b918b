/*
 * Holds one worker's monthly attendance record: identity and contact fields, a
 * total_attendance_day count, an attendance_list of AttendanceE entries, and a derived label.
 */
package com.zenvevel.person

data class AttendanceMonthlyStatisticsE(
        val navvy_id: Int,
        val worker_navvy_organ_id_un: Int,
        val worker_navvy_name: String,
        val worker_navvy_sex: String,
        val worker_navvy_job: String,
        val worker_navvy_join_unit: String,
        val worker_navvy_team: String,
        val worker_navvy_in_time: String,
        val navvy_tel: String,
        val navvy_id_card: String,
        val navvy_sub_account_id_un: Int,
        val navvy_sub_time: String,
        val navvy_sub_time_int: Int,
        val total_attendance_day: Int,
        val attendance_list: List<AttendanceE>
){
    /**
     * The hyphen and job are added only when the job is non-empty: team "A" with job "B" gives
     * "A-B", with an empty job just "A".
     */
    fun getLaborInfo(): String = "$worker_navvy_team${if (worker_navvy_job.isEmpty()) "" else "-${worker_navvy_job}"}"
}
