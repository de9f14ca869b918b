/*
 * Immutable weekly plan entry; complete when pile length is non-empty, whatever start or end hold.
 */
package com.zenvevel.log.request

data class BuildDetailWeekPlan(val week_plan_detail_part_type: Int, val week_plan_detail_pile_end: String, val week_plan_detail_pile_length: String, val week_plan_detail_pile_start: String) {
  fun isComplete() = week_plan_detail_pile_length.isNotEmpty()
}
