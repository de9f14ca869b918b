/*
 * Holds one worker's record, with identity, team, contact and submission fields, a list of
 * Attendance entries, and a derived labor label.
 */
package com.zenvevel.person

import com.zenvevel.common.util.addPrefix

data class AttendanceListE(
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
    val count: Int,
    val last: String,
    val attendance: Int,
    val attendance_list: List<Attendance>,
) {
    /**
     * Built on each read from worker_navvy_team followed by worker_navvy_job passed through
     * addPrefix with "-". Being declared in the body, it stays out of equals, hashCode and copy.
     */
    val laborInfo: String
        get() = worker_navvy_team + worker_navvy_job.addPrefix("-")
}
