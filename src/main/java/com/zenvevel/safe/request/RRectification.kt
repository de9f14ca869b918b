/*
 * Rectification query filtering by node, dates, status or id, with 20 rows per page.
 */
package com.zenvevel.safe.request

data class RRectification(
    val page: Int = -1,
    val organ_node: Int = 0,
    val rectify_date_start: String = "",
    val rectify_date_end: String = "",
    val rectify_status: Int = 0,
    val rectify_id: Int = 0,
    val page_size: Int = 20
)
