/*
 * Holds one week plan for upload: its per-build detail entries, sub-unit id, period strings kept
 * as plain text, and a mutable plan id defaulting to 0.
 */
package com.zenvevel.log.request

data class RUploadWeekPlan(
    val build_details: List<BuildDetailWeekPlan>,
    val sub_unit_id_union: Int,
    val week_plan_end: String,
    val week_plan_month: String,
    val week_plan_ordinal: String,
    val week_plan_start: String,
    val week_plan_temp: String,
    var week_plan_id: Int = 0
)
