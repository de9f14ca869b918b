/*
 * Groups a starting pile value, a tunnel part type and a unit project id into one query with no
 * defaults.
 */
package com.zenvevel.log.request

data class RQueryNewStakeInfo(
    val pile_start: String,
    val tunnel_part_type: Int,
    val unit_proj_id_union: Int
)
