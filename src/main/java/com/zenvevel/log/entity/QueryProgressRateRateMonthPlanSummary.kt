/*
 * Request body sent by LogMonthCalendarModel: the date string and permission node id.
 */
package com.zenvevel.log.entity

data class QueryProgressRateRateMonthPlanSummary(
    val date: String,
    val permission_node_id: Int
)
