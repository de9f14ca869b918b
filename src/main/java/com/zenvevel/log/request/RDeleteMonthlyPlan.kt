/*
 * Carries only the month plan id of the plan to delete.
 */
package com.zenvevel.log.request

data class RDeleteMonthlyPlan(val month_plan_id:Int)
