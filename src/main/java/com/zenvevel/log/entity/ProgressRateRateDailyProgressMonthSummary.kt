package com.zenvevel.log.entity

/**
 * One day of the month summary; states above zero marks a day with entries.
 */
data class ProgressRateRateDailyProgressMonthSummary(
    val states: Int = 0
)
