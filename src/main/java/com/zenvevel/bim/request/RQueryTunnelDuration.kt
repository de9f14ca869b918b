/*
 * Only sub_unit_id_union lacks a default, and because it is declared last, it must be passed by
 * name whenever the earlier defaults are skipped.
 */
package com.zenvevel.bim.request

data class RQueryTunnelDuration(
    val build_part_date: String = "",
    val build_part_dig_method: Int = 0,
    val build_part_end_date: String = "",
    val build_part_id: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20,
    val sub_unit_id_union: Int
)
