package com.zenvevel.log.entity

/**
 * One month of the year summary; states 1 marks a month with a plan.
 */
data class ProgressRateRateMonthPlanSummary(
    val states: Int = 0
)
