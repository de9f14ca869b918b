/*
 * None of the fields has a default, so both date strings and sub_unit_id must always be supplied.
 */
package com.zenvevel.bim.request

data class RQueryTunnelDailyProgress(
    val date_end: String,
    val date_start: String,
    val sub_unit_id: Int
)
