/*
 * Briefing query for a node between a start and an end time, with 20 per page by default.
 */
package com.zenvevel.safe.request

data class RSafeCommunication(
    val organ_node: Int = 0,
    val communicate_time_start: String = "",
    val communicate_time_end: String = "",
    val page: Int = -1,
    val page_size: Int = 20
)
