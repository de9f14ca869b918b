/*
 * Queries build parts for a sub unit; date and project id default to empty or zero.
 */
package com.zenvevel.log.request

data class RQueryBuildPart(
    val sub_unit_id: Int,
    val build_part_date_start: String = "",
    val unit_proj_id_union: Int = 0
)
