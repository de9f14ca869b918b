/*
 * Immutable monthly plan entry; it counts as complete once the pile length string is non-empty.
 */
package com.zenvevel.log.request

data class BuildDetailMonthlyPlan(val month_plan_detail_part_type: Int, val month_plan_detail_pile_end: String, val month_plan_detail_pile_length: String, val month_plan_detail_pile_start: String) {
  fun isComplete() = month_plan_detail_pile_length.isNotEmpty()
}
