/*
 * Holds a monthly plan query for one sub-unit and month; only page_size has a default, of 20.
 */
package com.zenvevel.log.request

data class RQueryMonthlyPlan(
    val sub_unit_organ_id_union: Int,//子单位id
    val month_plan_month: String,//月份
    val page: Int,
    val page_size: Int = 20
)
