/*
 * Assessment query for a node, defaulting to page -1 and page size 20.
 */
package com.zenvevel.safe.request

data class RSafeAssessment(
    val organ_node: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
