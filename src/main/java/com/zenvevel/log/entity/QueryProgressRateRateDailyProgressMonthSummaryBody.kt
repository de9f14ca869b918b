/*
 * Request body: a date string and the caller's permission node id.
 */
package com.zenvevel.log.entity

data class QueryProgressRateRateDailyProgressMonthSummaryBody(
    val date: String,
    val permission_node_id: Int
)
