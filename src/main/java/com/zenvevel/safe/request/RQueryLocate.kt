/*
 * Location request for an organisation node, with page defaulting to -1.
 */
package com.zenvevel.safe.request

data class RQueryLocate(
    val organ_node: Int = 0,
    val page: Int = -1
)
