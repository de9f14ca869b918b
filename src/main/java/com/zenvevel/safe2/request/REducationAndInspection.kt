/*
 * Paged query for a node, defaulting to page -1 and 20 per page.
 */
package com.zenvevel.safe2.request

data class REducationAndInspection(
    val organ_node: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
