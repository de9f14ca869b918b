package com.zenvevel.log.entity

import java.io.Serializable

/**
 * Immutable record of one monthly plan, combining account, organization, sub-unit and unit-project
 * fields with the list of plan details. Being a data class, its equals, hashCode and copy cover
 * every constructor property, so two instances are equal only when all scalars and the detail
 * lists match element by element. Java serialization of an instance succeeds only if the runtime
 * list and every MonthPlanDetailE in it are serializable too. All properties are non-null types,
 * so Kotlin callers must supply every value, including empty strings or zero for absent data.
 */
data class MonthlyPlanE(
        val account_job: String,
        val account_name: String,
        val account_status: Int,
        val month_plan_account_id_union: Int,
        val month_plan_details: List<MonthPlanDetailE>,
        val month_plan_id: Int,
        val month_plan_month: String,
        val month_plan_submit_time: String,
        val month_plan_temp: String,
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
        val url: String
) : Serializable
