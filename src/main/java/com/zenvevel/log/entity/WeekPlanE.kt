/*
 * Holds one weekly plan record as a flat set of read-only values: account, organization, sub-unit
 * and unit project fields, plan dates and timing, plus a list of detail entries. Times, pile
 * figures and coordinates stay as unparsed strings, so any parsing or range checks fall to whoever
 * reads them.
 */
package com.zenvevel.log.entity

import java.io.Serializable

/**
 * Equality, hashing and copy cover every constructor property, including the details list.
 * Serializing an instance also requires the list and each WeekPlanDetailE in it to be
 * serializable, or writing fails with NotSerializableException.
 */
data class WeekPlanE(
    val account_job: String,
    val account_name: String,
    val account_status: Int,
    val organ: String,
    val organ_id: Int,
    val organ_id_union: Int,
    val organ_pid: Int,
    val organ_type: Int,
    val sub_unit_bim_pic: String,
    val sub_unit_duration: String,
    val sub_unit_end: String,
    val sub_unit_id: Int,
    val sub_unit_id_union: Int,
    val sub_unit_is_bim: Int,
    val sub_unit_is_show: Int,
    val sub_unit_name: String,
    val sub_unit_organ_id_union: Int,
    val sub_unit_pile_end: String,
    val sub_unit_pile_length: String,
    val sub_unit_pile_start: String,
    val sub_unit_start: String,
    val sub_unit_tag: String,
    val sub_unit_type: Int,
    val unit_proj_duration: String,
    val unit_proj_end: String,
    val unit_proj_id: Int,
    val unit_proj_id_union: Int,
    val unit_proj_latitude: String,
    val unit_proj_longitude: String,
    val unit_proj_name: String,
    val unit_proj_pile_end: String,
    val unit_proj_pile_length: String,
    val unit_proj_pile_prefix: String,
    val unit_proj_pile_start: String,
    val unit_proj_start: String,
    val unit_proj_type: Int,
    val unit_project_bim_pic: String,
    val unit_project_is_bim: Int,
    val unit_project_is_show: Int,
    val unit_project_tag: String,
    val url: String,
    val week_plan_account_id_union: Int,
    val week_plan_details: List<WeekPlanDetailE>,
    val week_plan_end: String,
    val week_plan_id: Int,
    val week_plan_month: String,
    val week_plan_ordinal: String,
    val week_plan_start: String,
    val week_plan_submit_time: String,
    val week_plan_temp: String
) : Serializable
