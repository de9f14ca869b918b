/*
 * Carries an account's punch settings as plain values: account details, basic_* rule fields with
 * coordinates and radius held as strings, and a class_list of PunchClass entries. As a data class,
 * its equals and hashCode compare every constructor field.
 */
package com.zenvevel.attendance.entity

data class PunchSetE(
    val account_basic_wage: Int,
    val account_job: String,
    val account_name: String,
    val account_pic: String,
    val account_role_id_union: Int,
    val account_status: Int,
    val basic_allow_early: Int,
    val basic_allow_late: Int,
    val basic_allow_weekend: Int,
    val basic_id: Int,
    val basic_lat: String,
    val basic_lng: String,
    val basic_location: String,
    val basic_name: String,
    val basic_organ_id_union: Int,
    val basic_radius: String,
    val basic_sub_account_id_union: Int,
    val basic_sub_time: String,
    val basic_type: Int,
    val class_list: List<PunchClass>,
    val organ: String,
    val organ_id_union: Int,
    val organ_pid: Int,
    val organ_type: Int
)
