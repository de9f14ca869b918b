/*
 * Carries only the week plan id of the plan to delete.
 */
package com.zenvevel.log.request

data class RDeleteWeekPlan(val week_plan_id: Int)
