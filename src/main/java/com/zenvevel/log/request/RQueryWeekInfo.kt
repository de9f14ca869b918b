/*
 * Wraps a single week plan month as the only field of this query.
 */
package com.zenvevel.log.request

data class RQueryWeekInfo(
    val week_plan_month: String
)
