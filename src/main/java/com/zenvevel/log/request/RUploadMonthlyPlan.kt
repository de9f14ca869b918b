/*
 * Holds the monthly plan fields; month_plan_id alone is var and defaults to 0.
 */
package com.zenvevel.log.request

data class RUploadMonthlyPlan(
    val build_details: List<BuildDetailMonthlyPlan>,
    val month_plan_month: String,
    val month_plan_temp: String,
    val sub_unit_id_union: Int,
    var month_plan_id: Int = 0
)
