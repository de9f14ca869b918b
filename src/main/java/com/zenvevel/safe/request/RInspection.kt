/*
 * Immutable inspection query fields, all defaulted, so callers pass only the needed ones by name.
 */
package com.zenvevel.safe.request

data class RInspection(
    val organ_node: Int = 0,
    val daily_inspection_start: String = "",
    val daily_inspection_end: String = "",

    val page: Int = -1,

    val daily_inspection_id: Int = 0,

    val page_size: Int = 20,

    val daily_inspection_type: Int = 0


)
