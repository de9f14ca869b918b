/*
 * Both fields have defaults, and organ_types is a comma-separated string that is "30,50" unless
 * overridden.
 */
package com.zenvevel.bim.request

data class RQueryTunnelProgressStat(
    val organ_node: Int = 0,
    val organ_types: String = "30,50"
)
