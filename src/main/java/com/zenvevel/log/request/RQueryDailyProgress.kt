/*
 * Asks for one page of daily progress for a sub unit and date, twenty per page by default.
 */
package com.zenvevel.log.request

data class RQueryDailyProgress(
    val sub_unit_organ_id_union: Int,
    val daily_build_date: String,
    val page: Int,
    val page_size: Int = 20
)
