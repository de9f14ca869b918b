/*
 * Immutable serializable record of a week plan's ordinal plus its start and end strings.
 */
package com.zenvevel.log.entity

import java.io.Serializable

data class WeekInfoE(
    val week_plan_end: String,
    val week_plan_ordinal: Int,
    val week_plan_start: String
) : Serializable
