package com.zenvevel.bim.request

/**
 * Progress summary request for one organisation node.
 */
data class RQueryProgress(
    val organ_node: Int = 0
)
