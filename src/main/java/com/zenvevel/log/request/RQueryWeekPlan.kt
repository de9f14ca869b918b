/*
 * Holds a weekly plan query for one sub-unit, month and week ordinal; only page_size has a
 * default, of 20.
 */
package com.zenvevel.log.request

data class RQueryWeekPlan(
    val sub_unit_organ_id_union: Int,//子单位id
    val week_plan_month: String,//月份
    val week_plan_ordinal: String,//周次
    val page: Int,
    val page_size: Int = 20
)
