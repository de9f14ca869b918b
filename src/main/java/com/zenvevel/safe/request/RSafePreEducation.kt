/*
 * Pre-shift education query for a node over a time range, with 20 per page by default.
 */
package com.zenvevel.safe.request

data class RSafePreEducation(
    val organ_node: Int = 0,
    val education_time_start: String = "",
    val education_time_end: String = "",
    val page: Int = -1,
    val page_size: Int = 20
)
