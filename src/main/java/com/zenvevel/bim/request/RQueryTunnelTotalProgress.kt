/*
 * sub_unit_id is the only required field, and it sits between two fields that default to 0.
 */
package com.zenvevel.bim.request

data class RQueryTunnelTotalProgress(
    val organ_node: Int = 0,
    val sub_unit_id: Int,
    val unit_proj_id: Int = 0
)
